/*
 * Dispatches a view click to one of three static GeneralSettingsActivity handlers, chosen by the
 * mode set at construction, passing the stored activity and the clicked view.
 */
package app.listeners;

import android.view.View;

import com.example.lucky_wheel_prototype.settings.GeneralSettingsActivity;

public final class GeneralSettingsItemClickListener implements View.OnClickListener {
    public final int mode;
    public final GeneralSettingsActivity activity;
    // Constructor
    public GeneralSettingsItemClickListener(GeneralSettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 calls onClearCacheClick and mode 1 calls onCheckUpdateClick; every other value,
        // including negatives, calls onAboutClick.
        switch (mode) {
            case 0:
                GeneralSettingsActivity.onClearCacheClick(activity, view);
                return;
            case 1:
                GeneralSettingsActivity.onCheckUpdateClick(activity, view);
                return;
            default:
                GeneralSettingsActivity.onAboutClick(activity, view);

        }
    }
}
