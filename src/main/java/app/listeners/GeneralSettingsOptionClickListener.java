/*
 * Forwards a view click to one of two static GeneralSettingsActivity handlers, chosen by the mode
 * fixed at construction, passing the stored activity and the clicked view.
 */
package app.listeners;

import android.view.View;

import com.example.lucky_wheel_prototype.settings.GeneralSettingsActivity;

public final class GeneralSettingsOptionClickListener implements View.OnClickListener {
    public final int mode;
    public final GeneralSettingsActivity activity;
    // Constructor
    public GeneralSettingsOptionClickListener(GeneralSettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 calls onFeedbackClick; any other value, not only 1, calls onLogoutClick.
        switch (mode) {
            case 0:
                GeneralSettingsActivity.onFeedbackClick(activity, view);
                return;
            default:
                GeneralSettingsActivity.onLogoutClick(activity, view);
        }
    }
}
