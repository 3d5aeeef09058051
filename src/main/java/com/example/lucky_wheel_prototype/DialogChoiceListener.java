/*
 * Answers a dialog button press by casting the stored owner to the type its kind names and calling
 * that type's static handler with the dialog and button index: 0 ProfileFragment logout, 1
 * SettingsActivity logout, 2 StatsActivity clearing stats, any other value WheelFragment clearing
 * records.
 */
package com.example.lucky_wheel_prototype;

import android.content.DialogInterface;

// Routes each dialog click to the handler selected by kind.
public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
        case 0:
            ProfileFragment.onLogoutConfirmed((ProfileFragment) this.owner, dialogInterface, which);
            return;
        case 1:
            SettingsActivity.onLogoutConfirmed((SettingsActivity) this.owner, dialogInterface, which);
            return;
        case 2:
            StatsActivity.onClearStatsConfirmed((StatsActivity) this.owner, dialogInterface, which);
            return;
        default:
            WheelFragment.onConfirmClearRecordsClicked((WheelFragment) this.owner, dialogInterface, which);
            return;
        }
    }

    /**
     * owner is untyped, so an owner that does not fit the kind is not caught here and fails as
     * ClassCastException when the button is pressed.
     */
    public DialogChoiceListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public final int kind;
    public final Object owner;
}
