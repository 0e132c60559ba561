package com.github.mikephil.charting.components;

/** Stand-in for the chart library: what every chart component keeps (enabled, text colour). */
public abstract class ComponentBase {
    private boolean enabled = true;
    /**
     * Starts at 0 here; the library starts black.
     */
    private int textColor;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }
}
