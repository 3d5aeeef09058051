/*
 * Forwards a view click to one of two static handlers on AccountSecurityActivity, chosen by the
 * mode fixed at construction, and passes along the stored activity and the clicked view.
 */
package app.listeners;

import android.view.View;

import com.example.lucky_wheel_prototype.settings.AccountSecurityActivity;

public final class AccountSecurityActionClickListener implements View.OnClickListener {
    public final int mode;
    public final AccountSecurityActivity activity;
    // Constructor
    public AccountSecurityActionClickListener(AccountSecurityActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 calls onPhoneBindingClick; any other value, including negatives, goes to
        // onDeleteAccountClick.
        switch (mode) {
            case 0:
                AccountSecurityActivity.onPhoneBindingClick(activity, view);
                return;
            default:
                AccountSecurityActivity.onDeleteAccountClick(activity, view);
        }
    }
}
