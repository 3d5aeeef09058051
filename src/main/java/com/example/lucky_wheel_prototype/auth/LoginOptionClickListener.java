package com.example.lucky_wheel_prototype.auth;

import android.view.View;

public final class LoginOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final LoginActivity activity;

    public LoginOptionClickListener(LoginActivity loginActivity, int i) {
        this.kind = i;
        this.activity = loginActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LoginActivity.onRegisterPromptClick$lambda$8(this.activity, view);
                break;
            default:
                LoginActivity.onUserAgreementClick$lambda$9(this.activity, view);
                break;
        }
    }
}
