/*
 * Lists the message categories, and MessageAdapter picks a row icon for each.
 */
package com.example.lucky_wheel_prototype;

public enum MessageType {
    SYSTEM,
    FEATURE,
    VIP
}
