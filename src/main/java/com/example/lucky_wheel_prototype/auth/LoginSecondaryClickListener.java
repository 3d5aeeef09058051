package com.example.lucky_wheel_prototype.auth;

import android.view.View;

public final class LoginSecondaryClickListener implements View.OnClickListener {
    public final int kind;
    public final LoginActivity activity;

    public LoginSecondaryClickListener(LoginActivity loginActivity, int i) {
        this.kind = i;
        this.activity = loginActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LoginActivity.onGoogleSignInClick$lambda$3(this.activity, view);
                break;
            default:
                LoginActivity.onSkipClick$lambda$4(this.activity, view);
                break;
        }
    }
}
