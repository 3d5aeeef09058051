/*
 * Dispatches a settings-menu click to one of three static SettingsActivity handlers. Code 0 calls
 * onGeneralSettingsClick, 1 calls onAboutUsClick and any other code calls onRateAppClick.
 */
package com.example.lucky_wheel_prototype;

import android.view.View;

public final class SettingsMenuClickListener implements View.OnClickListener {

    public final int action;
    public final SettingsActivity activity;

    public SettingsMenuClickListener(SettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SettingsActivity.onGeneralSettingsClick(this.activity, view);
                return;
            case 1:
                SettingsActivity.onAboutUsClick(this.activity, view);
                return;
            // Unexpected codes fall through to onRateAppClick rather than being ignored.
            default:
                SettingsActivity.onRateAppClick(this.activity, view);
                return;
        }
    }
}
