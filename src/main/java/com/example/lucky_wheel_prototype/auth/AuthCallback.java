/*
 * Delivers a user, possibly null, on success, or an error message.
 */
package com.example.lucky_wheel_prototype.auth;

public interface AuthCallback {
    void onSuccess(AlibabaUser user);

    void onFailed(String error);
}
