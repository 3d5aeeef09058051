// Stand-in for MPAndroidChart: writes values with one decimal and a percent sign when the chart shows percentages.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;

public class PercentFormatter extends ValueFormatter {
    private final PieChart chart;

    public PercentFormatter(PieChart chart) {
        this.chart = chart;
    }

    @Override
    public String getFormattedValue(float value) {
        String number = super.getFormattedValue(value);
        return chart == null || chart.isUsePercentValuesEnabled() ? number + " %" : number;
    }
}
