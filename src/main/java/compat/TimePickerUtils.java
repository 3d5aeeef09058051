package compat;

import android.widget.TimePicker;

/**
 * Default minute of a TimePicker that has no stored time to show.
 */
public final class TimePickerUtils {
    private TimePickerUtils() {
    }

    public static void applyDefaultMinute(TimePicker timePicker) {
        timePicker.setMinute(0);
    }
}
