package com.example.lucky_wheel_prototype;

import android.content.DialogInterface;

import com.example.lucky_wheel_prototype.settings.AccountSecurityActivity;
import com.example.lucky_wheel_prototype.settings.GeneralSettingsActivity;

// Routes each dialog click to the handler selected by kind.
public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * activity is cast to the subclass each kind expects, so a wrong pairing throws
     * ClassCastException; the button index which is passed on unchanged.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Any kind other than 0 or 1 goes to GeneralSettingsActivity.
        switch (this.kind) {
        case 0:
            MainActivity.handleLogoutConfirm((MainActivity) this.activity, dialogInterface, which);
            return;
        case 1:
            AccountSecurityActivity.onDeleteAccountConfirmed((AccountSecurityActivity) this.activity, dialogInterface, which);
            return;
        default:
            GeneralSettingsActivity.onConfirmDialogClick((GeneralSettingsActivity) this.activity, dialogInterface, which);
            return;
        }
    }

    public DialogClickListener(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public final int kind;
    public final BaseActivity activity;
}
