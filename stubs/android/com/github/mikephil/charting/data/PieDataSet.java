package com.github.mikephil.charting.data;

import java.util.List;

/** Stand-in for the chart library's pie data set: keeps its slice settings. */
public class PieDataSet extends DataSet<PieEntry> {
    private float sliceSpace, selectionShift;
    private int valueLineColor;

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    public void setSliceSpace(float sliceSpace) {
        this.sliceSpace = sliceSpace;
    }

    public void setSelectionShift(float shift) {
        this.selectionShift = shift;
    }

    public void setValueLineColor(int color) {
        this.valueLineColor = color;
    }
}
