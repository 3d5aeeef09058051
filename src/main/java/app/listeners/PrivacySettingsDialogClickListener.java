/*
 * Handles a dialog button press by passing the stored activity, the dialog and the button index to
 * one of two static PrivacySettingsActivity confirmation handlers.
 */
package app.listeners;

import android.content.DialogInterface;

import com.example.lucky_wheel_prototype.settings.PrivacySettingsActivity;

public final class PrivacySettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final PrivacySettingsActivity activity;
    // Constructor
    public PrivacySettingsDialogClickListener(PrivacySettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Mode 0 calls handleClearSearchHistoryConfirm and any other mode calls
        // handleClearBirthInfoConfirm; which button was pressed is left for the handler to check.
        switch (mode) {
            case 0:
                PrivacySettingsActivity.handleClearSearchHistoryConfirm(activity, dialog, which);
                return;
            default:
                PrivacySettingsActivity.handleClearBirthInfoConfirm(activity, dialog, which);
        }
    }
}
