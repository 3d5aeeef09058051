/*
 * Routes a view click to one of three static PrivacySettingsActivity handlers, chosen by the mode
 * given at construction, passing the stored activity and the clicked view.
 */
package app.listeners;

import android.view.View;

import com.example.lucky_wheel_prototype.settings.PrivacySettingsActivity;

public final class PrivacySettingsToggleClickListener implements View.OnClickListener {
    public final int mode;
    public final PrivacySettingsActivity activity;
    // Constructor
    public PrivacySettingsToggleClickListener(PrivacySettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 calls handleGallerySwitchClick and mode 1 calls handleCameraSwitchClick; any
        // other value, including negatives, calls handleLocationPermissionClick.
        switch (mode) {
            case 0:
                PrivacySettingsActivity.handleGallerySwitchClick(activity, view);
                return;
            case 1:
                PrivacySettingsActivity.handleCameraSwitchClick(activity, view);
                return;
            default:
                PrivacySettingsActivity.handleLocationPermissionClick(activity, view);
        }
    }
}
