package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;

/** Stand-in for the chart library's pie chart: keeps what it is given. */
public class PieChart extends Chart<PieData> {
    private int centerTextColor;
    private boolean drawEntryLabels = true;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCenterTextColor(int color) {
        this.centerTextColor = color;
    }

    public void setDrawEntryLabels(boolean enabled) {
        this.drawEntryLabels = enabled;
    }
}
