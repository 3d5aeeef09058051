/*
 * Forwards a view click to one of two static PrivacySettingsActivity handlers, chosen by the mode
 * fixed at construction, passing the stored activity and the clicked view.
 */
package app.listeners;

import android.view.View;

import com.example.lucky_wheel_prototype.settings.PrivacySettingsActivity;

public final class PrivacySettingsOptionClickListener implements View.OnClickListener {
    public final int mode;
    public final PrivacySettingsActivity activity;
    // Constructor
    public PrivacySettingsOptionClickListener(PrivacySettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 calls handleUsageAnalyticsClick; every other value, not only 1, calls
        // handleClearSearchHistoryClick.
        switch (mode) {
            case 0:
                PrivacySettingsActivity.handleUsageAnalyticsClick(activity, view);
                return;
            default:
                PrivacySettingsActivity.handleClearSearchHistoryClick(activity, view);
        }
    }
}
