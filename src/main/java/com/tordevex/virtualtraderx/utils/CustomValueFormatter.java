/*
 * Labels each chart bar with its y value followed by a name in parentheses, taken from the
 * constructor's list at the bar's x position.
 */
package com.tordevex.virtualtraderx.utils;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public class CustomValueFormatter extends ValueFormatter {
    private final List<String> labels;

    public CustomValueFormatter(List<String> labels) {
        this.labels = labels;
    }

    @Override
    public String getBarLabel(BarEntry barEntry) {
        int index = (int) barEntry.getX();
        String label = "";

        // An x outside the list leaves the name empty, so x=5 with three labels and y=12.0 gives
        // "12.0 ()"; the int cast truncates, so x=1.7 reads labels[1].
        if (index >= 0 && index < labels.size()) {
            label = labels.get(index);
        }

        return barEntry.getY()+" "+"("+label+")";
    }
}
