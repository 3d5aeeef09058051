/*
 * Handles a dialog button press by passing the stored activity, the dialog and the pressed button
 * index to one of two static confirmation handlers on AccountSecurityActivity.
 */
package app.listeners;

import android.content.DialogInterface;

import com.example.lucky_wheel_prototype.settings.AccountSecurityActivity;

public final class AccountSecurityDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final AccountSecurityActivity activity;
    // Constructor
    public AccountSecurityDialogClickListener(AccountSecurityActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Mode 0 calls onPhoneUnbindConfirmed and any other mode calls onEmailUnbindConfirmed; the
        // button index is not checked here but passed on.
        switch (mode) {
            case 0:
                AccountSecurityActivity.onPhoneUnbindConfirmed(activity, dialog, which);
                return;
            default:
                AccountSecurityActivity.onEmailUnbindConfirmed(activity, dialog, which);
        }
    }
}
