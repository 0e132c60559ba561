package com.github.mikephil.charting.components;

/** Stand-in for the chart library's legend: keeps its settings. */
public class Legend extends ComponentBase {
    private boolean wordWrapEnabled;

    public void setWordWrapEnabled(boolean enabled) {
        this.wordWrapEnabled = enabled;
    }
}
