/*
 * Forwards a view click to a static AccountSecurityActivity handler chosen by the mode fixed at
 * construction, passing the stored activity and the clicked view.
 */
package app.listeners;

import android.view.View;

import com.example.lucky_wheel_prototype.settings.AccountSecurityActivity;

public final class AccountSecurityClickListener implements View.OnClickListener {
    public final int mode;
    public final AccountSecurityActivity activity;
    // Constructor
    public AccountSecurityClickListener(AccountSecurityActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 calls onChangePasswordClick; every other value, not only 1, calls
        // onThirdPartyBindingClick.
        switch (mode) {
            case 0:
                AccountSecurityActivity.onChangePasswordClick(activity, view);
                return;
            default:
                AccountSecurityActivity.onThirdPartyBindingClick(activity, view);
        }
    }
}
