/*
 * Holds an AlertDialog and a kind and, on click, passes that dialog and the clicked view to a
 * static handler: kind 0 goes to ProfileFragment.onCancelDialogClick and any other value to
 * GeneralSettingsActivity.onDialogButtonClick.
 */
package com.example.lucky_wheel_prototype;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.example.lucky_wheel_prototype.settings.GeneralSettingsActivity;

// Routes each click to the handler selected by kind.
public final class DialogButtonClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
        case 0:
            ProfileFragment.onCancelDialogClick(this.dialog, view);
            return;
        default:
            GeneralSettingsActivity.onDialogButtonClick(this.dialog, view);
            return;
        }
    }

    public DialogButtonClickListener(AlertDialog dialog, int kind) {
        this.dialog = dialog;
        // The dialog is captured here, so the handler receives this instance whichever view was
        // clicked.
        this.kind = kind;
    }

    public final int kind;
    public final AlertDialog dialog;
}
