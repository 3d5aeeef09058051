/*
 * Dispatches a view click to one of three static PrivacySettingsActivity handlers, chosen by the
 * mode fixed at construction, passing the stored activity and the clicked view.
 */
package app.listeners;

import android.view.View;

import com.example.lucky_wheel_prototype.settings.PrivacySettingsActivity;

public final class PrivacySettingsActionClickListener implements View.OnClickListener {
    public final int mode;
    public final PrivacySettingsActivity activity;
    // Constructor
    public PrivacySettingsActionClickListener(PrivacySettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 calls handlePrivacyPolicyClick and mode 1 calls handleUsageAnalyticsSwitchClick;
        // every other value, including negatives, calls handleCameraPermissionClick.
        switch (mode) {
            case 0:
                PrivacySettingsActivity.handlePrivacyPolicyClick(activity, view);
                return;
            case 1:
                PrivacySettingsActivity.handleUsageAnalyticsSwitchClick(activity, view);
                return;
            default:
                PrivacySettingsActivity.handleCameraPermissionClick(activity, view);
        }
    }
}
