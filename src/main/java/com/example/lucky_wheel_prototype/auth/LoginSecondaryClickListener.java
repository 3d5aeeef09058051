/*
 * Routes a click to one of two LoginActivity handlers by the kind fixed at construction. Kind 0
 * calls onGoogleSignInClick, and any other value calls onSkipClick, passing the activity and the
 * clicked view.
 */
package com.example.lucky_wheel_prototype.auth;

import android.view.View;

public final class LoginSecondaryClickListener implements View.OnClickListener {
    public final int kind;
    public final LoginActivity activity;

    public LoginSecondaryClickListener(LoginActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LoginActivity.onGoogleSignInClick(this.activity, view);
                break;
            default:
                LoginActivity.onSkipClick(this.activity, view);
                break;
        }
    }
}
