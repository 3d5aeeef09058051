/*
 * Reports an action's outcome as a success message or an error string.
 */
package com.example.lucky_wheel_prototype.auth;

public interface ActionCallback {
    void onSuccess(String message);

    void onFailed(String error);
}
