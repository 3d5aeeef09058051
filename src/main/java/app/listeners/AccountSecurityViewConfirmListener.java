/*
 * Dialog button listener that forwards to onFinalDeleteConfirmed, carrying a View captured at
 * construction together with the activity.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;

import com.example.lucky_wheel_prototype.settings.AccountSecurityActivity;

public final class AccountSecurityViewConfirmListener implements DialogInterface.OnClickListener {
    public final View view;
    public final AccountSecurityActivity activity;

    /**
     * The constructor takes the activity first, but the handler expects the view first, followed
     * by the activity, the dialog and the button index.
     */
    public AccountSecurityViewConfirmListener(AccountSecurityActivity activity, View view) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AccountSecurityActivity.onFinalDeleteConfirmed(view, activity, dialog, which);
    }
}
