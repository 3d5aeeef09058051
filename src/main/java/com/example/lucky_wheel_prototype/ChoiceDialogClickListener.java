/*
 * Routes a dialog button press to one of three static handlers, chosen by the type code given at
 * construction. The stored target is cast to the class that handler expects, so if the code and
 * the target don't match, the press fails with a ClassCastException.
 */
package com.example.lucky_wheel_prototype;

import android.content.DialogInterface;

import com.example.lucky_wheel_prototype.auth.RegisterActivity;
import com.example.lucky_wheel_prototype.settings.GeneralSettingsActivity;

public final class ChoiceDialogClickListener implements DialogInterface.OnClickListener {
  public final int type;
  public final Object target;

  public ChoiceDialogClickListener(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (type) {
      case 0:
        StatsFragment.onClearHistoryConfirmed(
            (StatsFragment) this.target, dialog, which);
        break;
      case 1:
        RegisterActivity.onContinueDialogClicked(
            (RegisterActivity) this.target, dialog, which);
        break;
      // Any code other than 0 or 1 comes here.
      default:
        GeneralSettingsActivity.onSettingsDialogClicked(
            (GeneralSettingsActivity) this.target, dialog, which);
        break;
    }
  }
}
