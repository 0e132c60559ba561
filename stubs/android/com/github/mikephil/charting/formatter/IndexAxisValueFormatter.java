package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Stand-in for the chart library's index formatter: the label at the rounded x, or "". */
public class IndexAxisValueFormatter extends ValueFormatter {
    private final List<String> values;

    public IndexAxisValueFormatter(Collection<String> values) {
        this.values = new ArrayList<>(values);
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        // Unlike the library, a fractional x gets the nearest label instead of "".
        return index >= 0 && index < values.size() ? values.get(index) : "";
    }
}
