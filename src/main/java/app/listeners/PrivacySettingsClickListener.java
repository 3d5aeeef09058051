/*
 * Dispatches a view click to one of three static PrivacySettingsActivity handlers, chosen by the
 * mode given at construction, passing the stored activity and the clicked view.
 */
package app.listeners;

import android.view.View;

import com.example.lucky_wheel_prototype.settings.PrivacySettingsActivity;

public final class PrivacySettingsClickListener implements View.OnClickListener {
    public final int mode;
    public final PrivacySettingsActivity activity;
    // Constructor
    public PrivacySettingsClickListener(PrivacySettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 calls handleBirthInfoClick and mode 1 calls handlePersonalizedAdsSwitchClick; any
        // other value, including negatives, calls handleGalleryPermissionClick.
        switch (mode) {
            case 0:
                PrivacySettingsActivity.handleBirthInfoClick(activity, view);
                return;
            case 1:
                PrivacySettingsActivity.handlePersonalizedAdsSwitchClick(activity, view);
                return;
            default:
                PrivacySettingsActivity.handleGalleryPermissionClick(activity, view);
        }
    }
}
