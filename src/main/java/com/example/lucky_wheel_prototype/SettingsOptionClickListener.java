/*
 * Dispatches a settings-option click to one of three static SettingsActivity handlers. Code 0
 * calls onLoginRegisterClick, 1 calls onAccountSecurityClick and any other code calls
 * onHelpServiceClick.
 */
package com.example.lucky_wheel_prototype;

import android.view.View;

public final class SettingsOptionClickListener implements View.OnClickListener {
    public final int action;
    public final SettingsActivity activity;

    public SettingsOptionClickListener(SettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SettingsActivity.onLoginRegisterClick(this.activity, view);
                return;
            case 1:
                SettingsActivity.onAccountSecurityClick(this.activity, view);
                return;
            // Unknown codes land on the help handler.
            default:
                SettingsActivity.onHelpServiceClick(this.activity, view);
                return;
        }
    }
}
