/*
 * Reports how a user-info update ended: onSuccess with no data, or onFailed with an error text.
 */
package com.example.lucky_wheel_prototype.auth;

public interface UpdateUserInfoCallback {
    void onFailed(String error);

    void onSuccess();
}
