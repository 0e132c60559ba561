package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

/** Stand-in for the chart library's chart data: keeps its data sets. */
public abstract class ChartData<T extends DataSet<?>> {
    private final List<T> dataSets;

    @SafeVarargs
    public ChartData(T... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    /** Sets the value text colour of every data set. */
    public void setValueTextColor(int color) {
        for (T set : dataSets) {
            set.setValueTextColor(color);
        }
    }
}
