/*
 * Routes a dialog button press to one of three static handlers, chosen by type code. It also
 * passes on a second object captured at construction, such as the record to share or a string
 * value. Both target and extra are cast to the types the chosen handler takes.
 */
package com.example.lucky_wheel_prototype;

import android.content.DialogInterface;
import android.view.View;

import com.example.lucky_wheel_prototype.settings.AccountSecurityActivity;

public final class ExtraDialogClickListener implements DialogInterface.OnClickListener {
  public final int type;
  public final Object target;
  public final Object extra;

  public ExtraDialogClickListener(int type, Object target, Object extra) {
    this.type = type;
    this.target = target;
    this.extra = extra;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (type) {
      case 0:
        SpinRecordAdapter.onShareDialogClick(
            (SpinRecordAdapter) this.target, (SpinRecord) this.extra, dialog, which);
        break;
      case 1:
        WheelFragment.onTarotDialogOkClicked(
            (WheelFragment) this.target, (String) this.extra, dialog, which);
        break;
      default:
        // Unlike the other cases, the target here is a View and the extra is the activity.
        AccountSecurityActivity.onChangePasswordConfirmed(
            (View) this.target, (AccountSecurityActivity) this.extra, dialog, which);
        break;
    }
  }
}
