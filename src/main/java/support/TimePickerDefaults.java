package support;

import android.widget.TimePicker;

/**
 * Default hour of a TimePicker that has no stored hour to show.
 */
public final class TimePickerDefaults {
    private TimePickerDefaults() {
    }

    public static void applyDefaultHour(TimePicker timePicker) {
        timePicker.setHour(12);
    }
}
