package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;

/** Stand-in for the chart library's horizontal bar chart: keeps its data, axes and grouping. */
public class HorizontalBarChart extends Chart<BarData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private float[] grouping;

    /** Keeps how the data sets' bars of each x are to be grouped (from x, group space, bar space). */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        // Only stored here; the library regroups the bars' x values and throws without data.
        grouping = new float[]{fromX, groupSpace, barSpace};
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }
}
