package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.BarEntry;

/** Stand-in for the chart library's value formatter: the text shown for a value or a bar. */
public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    public String getAxisLabel(float value) {
        return getFormattedValue(value);
    }

    public String getBarLabel(BarEntry barEntry) {
        return getFormattedValue(barEntry.getY());
    }
}
