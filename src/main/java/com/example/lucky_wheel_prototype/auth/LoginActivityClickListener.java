package com.example.lucky_wheel_prototype.auth;

import android.view.View;

public final class LoginActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final LoginActivity activity;

    public LoginActivityClickListener(LoginActivity loginActivity, int i) {
        this.kind = i;
        this.activity = loginActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LoginActivity.onLoginClick$lambda$2(this.activity, view);
                break;
            default:
                LoginActivity.onHelpClick$lambda$7(this.activity, view);
                break;
        }
    }
}
