/*
 * Routes a click on a switch row to one of three static GeneralSettingsActivity handlers, chosen
 * by the mode given at construction, passing the stored activity and the clicked view.
 */
package app.listeners;

import android.view.View;

import com.example.lucky_wheel_prototype.settings.GeneralSettingsActivity;

public final class GeneralSettingsToggleListener implements View.OnClickListener {
    public final int mode;
    public final GeneralSettingsActivity activity;
    // Constructor
    public GeneralSettingsToggleListener(GeneralSettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 calls onSoundSwitchClick and mode 1 calls onVibrationSwitchClick; all other
        // values, including negatives, call onNotificationSwitchClick.
        switch (mode) {
            case 0:
                GeneralSettingsActivity.onSoundSwitchClick(activity, view);
                return;
            case 1:
                GeneralSettingsActivity.onVibrationSwitchClick(activity, view);
                return;
            default:
                GeneralSettingsActivity.onNotificationSwitchClick(activity, view);
        }
    }

}
