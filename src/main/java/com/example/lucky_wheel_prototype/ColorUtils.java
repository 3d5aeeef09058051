package com.example.lucky_wheel_prototype;

import android.graphics.Color;

import java.util.List;

public final class ColorUtils {
    public static final ColorUtils INSTANCE = new ColorUtils();
    private static final List<Integer> DEFAULT_COLORS = q2.b_2.G(
        Color.parseColor(""),
        Color.parseColor(""),
        Color.parseColor(""),
        Color.parseColor(""),
        Color.parseColor(""),
        Color.parseColor(""),
        Color.parseColor(""),
        Color.parseColor(""),
        Color.parseColor(""),
        Color.parseColor("")
    );

    private ColorUtils() {
    }

    public final int getRandomColor() {
        return DEFAULT_COLORS.get(d5.c_2.a.e(DEFAULT_COLORS.size())).intValue();
    }

    /** Parses a color string, falling back to black when it is invalid. */
    public final int parseColor(String colorString) {
        try {
            return Color.parseColor(colorString);
        } catch (Exception e) {
            return Color.BLACK;
        }
    }

    public final int getColorByIndex(int index) {
        return DEFAULT_COLORS.get(index % DEFAULT_COLORS.size()).intValue();
    }

    public final List<Integer> getDEFAULT_COLORS() {
        return DEFAULT_COLORS;
    }
}
