/*
 * Forwards a date picked in a DatePickerDialog to a static handler on one of two activities,
 * chosen by type code. The stored activity is cast to the matching class, so the code and the
 * activity must agree.
 */
package com.example.lucky_wheel_prototype;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class IndexedDateSetListener implements DatePickerDialog.OnDateSetListener {
  public final int type;
  public final BaseActivity activity;

  public IndexedDateSetListener(BaseActivity activity, int type) {
    this.type = type;
    this.activity = activity;
  }

  @Override
  public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
    // month arrives zero-based, as DatePickerDialog reports it (January is 0), and is passed on
    // unchanged.
    switch (type) {
      case 0:
        BaziActivity.onDatePicked(
            (BaziActivity) this.activity, picker, year, month, dayOfMonth);
        break;
      default:
        ZiweiDoushuActivity.handleDateSelected(
            (ZiweiDoushuActivity) this.activity, picker, year, month, dayOfMonth);
        break;
    }
  }
}
