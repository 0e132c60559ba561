package com.github.mikephil.charting.components;

/** Stand-in for the chart library's chart description: keeps its text. */
public class Description extends ComponentBase {
    private String text = "Description Label";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
