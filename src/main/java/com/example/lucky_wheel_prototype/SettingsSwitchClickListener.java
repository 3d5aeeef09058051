/*
 * Dispatches a settings click to SettingsActivity. Code 0 calls onPrivacySettingsClick; any other
 * code calls onCheckUpdatesClick.
 */
package com.example.lucky_wheel_prototype;

import android.view.View;

public final class SettingsSwitchClickListener implements View.OnClickListener {
    public final int action;
    public final SettingsActivity activity;

    public SettingsSwitchClickListener(SettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SettingsActivity.onPrivacySettingsClick(this.activity, view);
                return;
            // Every code other than 0 checks for updates.
            default:
                SettingsActivity.onCheckUpdatesClick(this.activity, view);
                return;
        }
    }
}
