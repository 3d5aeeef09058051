package com.example.lucky_wheel_prototype.auth;

import android.view.View;

public final class LoginMenuClickListener implements View.OnClickListener {
    public final int kind;
    public final LoginActivity activity;

    public LoginMenuClickListener(LoginActivity loginActivity, int i) {
        this.kind = i;
        this.activity = loginActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LoginActivity.onForgotPasswordClick$lambda$5(this.activity, view);
                break;
            default:
                LoginActivity.onPrivacyPolicyClick$lambda$6(this.activity, view);
                break;
        }
    }
}
