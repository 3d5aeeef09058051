/*
 * Dispatches a view click to one of three static GeneralSettingsActivity handlers, chosen by the
 * mode given at construction, passing the stored activity and the clicked view.
 */
package app.listeners;

import android.view.View;

import com.example.lucky_wheel_prototype.settings.GeneralSettingsActivity;

public final class GeneralSettingsClickListener implements View.OnClickListener {
    public final int mode;
    public final GeneralSettingsActivity activity;
    // Constructor
    public GeneralSettingsClickListener(GeneralSettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 calls onBackClick and mode 1 calls onLanguageClick; any other value, including
        // negatives, falls to onThemeClick.
        switch (mode) {
            case 0:
                GeneralSettingsActivity.onBackClick(activity, view);
                return;
            case 1:
                GeneralSettingsActivity.onLanguageClick(activity, view);
                return;
            default:
                GeneralSettingsActivity.onThemeClick(activity, view);

        }
    }
}
