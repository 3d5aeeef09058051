// Stand-in for MPAndroidChart: the slices of a pie with their colours, gap and value text size.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {
    private final List<PieEntry> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private float sliceSpace;
    private float valueTextSize = 13f;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<>();
        this.label = label;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public void setSliceSpace(float sliceSpaceDp) {
        this.sliceSpace = sliceSpaceDp;
    }

    public void setValueTextSize(float sizeSp) {
        this.valueTextSize = sizeSp;
    }

    public List<PieEntry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    /** Slice i takes colour i; when there are fewer colours than slices they repeat. */
    public int getColor(int index) {
        return colors.isEmpty() ? 0xFF888888 : colors.get(index % colors.size());
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }
}
