/*
 * Supplies colors from a fixed palette of ten, either at random or by cyclic index, and parses
 * color strings with a fallback. The private constructor leaves INSTANCE as the only object, and
 * all picks read the same shared list.
 */
package com.example.lucky_wheel_prototype;

import android.graphics.Color;

import java.util.List;

public final class ColorUtils {
    public static final ColorUtils INSTANCE = new ColorUtils();
    private static final List<Integer> DEFAULT_COLORS = kotlin.collections.CollectionsKt.listOf(
        Color.parseColor("#F44336"),
        Color.parseColor("#E91E63"),
        Color.parseColor("#9C27B0"),
        Color.parseColor("#3F51B5"),
        Color.parseColor("#2196F3"),
        Color.parseColor("#009688"),
        Color.parseColor("#4CAF50"),
        Color.parseColor("#FF9800"),
        Color.parseColor("#795548"),
        Color.parseColor("#607D8B")
    );

    private ColorUtils() {
    }

    /**
     * Picks uniformly from the ten palette colors, so repeats across calls are possible.
     */
    public final int getRandomColor() {
        return DEFAULT_COLORS.get(kotlin.random.Random.Default.nextInt(DEFAULT_COLORS.size())).intValue();
    }

    /** Parses a color string, falling back to black when it is invalid. */
    public final int parseColor(String colorString) {
        try {
            return Color.parseColor(colorString);
        } catch (Exception e) {
            return Color.BLACK;
        }
    }

    /**
     * Wraps the index around the palette, for example index 12 gives 12 % 10 = 2, the third color;
     * Java's % keeps the sign, so a negative index fails in get and callers must pass 0 or more.
     */
    public final int getColorByIndex(int index) {
        return DEFAULT_COLORS.get(index % DEFAULT_COLORS.size()).intValue();
    }

    /**
     * Returns the shared palette list itself, the same object that getRandomColor and
     * getColorByIndex read from.
     */
    public final List<Integer> getDEFAULT_COLORS() {
        return DEFAULT_COLORS;
    }
}
