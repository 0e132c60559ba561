package com.github.mikephil.charting.data;

/** Stand-in for the chart library's entry: an x and a y. */
public class Entry {
    private final float x, y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
