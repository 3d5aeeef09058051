// Stand-in for MPAndroidChart: the data a PieChart draws (one data set) and how its values are written.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class PieData {
    private final PieDataSet dataSet;
    private ValueFormatter valueFormatter = new ValueFormatter();

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    /** Applies to the data set's value texts. */
    public void setValueTextSize(float sizeSp) {
        dataSet.setValueTextSize(sizeSp);
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    /** Sum of the slice values: each slice's share of the circle is value / total. */
    public float getTotal() {
        float total = 0f;
        for (PieEntry entry : dataSet.getEntries()) {
            total += entry.getValue();
        }
        return total;
    }
}
