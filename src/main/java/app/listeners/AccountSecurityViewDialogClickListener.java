/*
 * Dialog button listener that keeps a View from construction time and forwards it, with the
 * activity, the dialog and the button index, to a static AccountSecurityActivity handler chosen by
 * mode.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;

import com.example.lucky_wheel_prototype.settings.AccountSecurityActivity;

public final class AccountSecurityViewDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final View view;
    public final AccountSecurityActivity activity;
    // constructor
    public AccountSecurityViewDialogClickListener(View view, AccountSecurityActivity activity, int mode) {
        this.mode = mode;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Mode 0 calls onEmailInputConfirm and any other value calls onPhoneInputConfirm; note
        // that the constructor takes the view before the activity.
        switch (mode) {
            case 0:
                AccountSecurityActivity.onEmailInputConfirm(view, activity, dialog, which);
                return;
            default:
                AccountSecurityActivity.onPhoneInputConfirm(view, activity, dialog, which);
        }
    }
}
