/*
 * Sends a dialog button press to one of five static handlers chosen by the type code. It casts the
 * stored target to the activity or fragment class that handler takes. Codes 0 to 3 have their own
 * cases, and every other value, including negatives, falls to the default branch.
 */
package com.example.lucky_wheel_prototype;

import android.content.DialogInterface;

import com.example.lucky_wheel_prototype.auth.LoginActivity;
import com.example.lucky_wheel_prototype.auth.RegisterActivity;
import com.example.lucky_wheel_prototype.settings.PrivacySettingsActivity;

public final class IndexedDialogClickListener implements DialogInterface.OnClickListener {
  public final int type;
  public final Object target;

  public IndexedDialogClickListener(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // which is the DialogInterface button constant or item index, passed through untouched so each
    // handler decides which button it acts on.
    switch (type) {
      case 0:
        SettingsActivity.onSwitchAccountConfirmed(
            (SettingsActivity) this.target, dialog, which);
        break;
      case 1:
        WheelFragment.onClearRecordsDialogClicked((WheelFragment) this.target, dialog, which);
        break;
      case 2:
        LoginActivity.onSkipConfirmed((LoginActivity) this.target, dialog, which);
        break;
      case 3:
        RegisterActivity.onResendDialogClicked(
            (RegisterActivity) this.target, dialog, which);
        break;
      default:
        PrivacySettingsActivity.handleClearBirthInfoClick(
            (PrivacySettingsActivity) this.target, dialog, which);
        break;
    }
  }
}
