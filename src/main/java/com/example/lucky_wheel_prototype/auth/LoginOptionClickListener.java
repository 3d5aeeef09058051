/*
 * Routes a click to one of two LoginActivity handlers by the kind fixed at construction. Kind 0
 * calls onRegisterPromptClick, and any other value calls onUserAgreementClick, passing the
 * activity and the clicked view.
 */
package com.example.lucky_wheel_prototype.auth;

import android.view.View;

public final class LoginOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final LoginActivity activity;

    public LoginOptionClickListener(LoginActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LoginActivity.onRegisterPromptClick(this.activity, view);
                break;
            default:
                LoginActivity.onUserAgreementClick(this.activity, view);
                break;
        }
    }
}
