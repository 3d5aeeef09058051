// Stand-in for MPAndroidChart: turns a slice value into the text drawn on the slice.
package com.github.mikephil.charting.formatter;

import java.util.Locale;

public class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.format(Locale.getDefault(), "%.1f", value);
    }
}
