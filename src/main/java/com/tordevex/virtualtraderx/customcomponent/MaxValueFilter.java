/*
 * Caps the number typed into a TextInputEditText at maxValue by checking the text the edit would
 * produce.
 */
package com.tordevex.virtualtraderx.customcomponent;

import android.text.InputFilter;
import android.text.Spanned;

import com.google.android.material.textfield.TextInputEditText;

public class MaxValueFilter implements InputFilter {
    private int  maxValue;
    TextInputEditText textInputEditText;
    public MaxValueFilter(int maxValue,TextInputEditText textInputEditText) {
   this.maxValue = maxValue;
        this.textInputEditText = textInputEditText;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend ) {
        try {
            // Builds the text as it would read after the edit. For example, with "9" present, "5"
            // typed at the end and a maximum of 50, it reads "95", which is over the limit, so the
            // field becomes "50". Empty or non-numeric results throw, are caught, and the edit is
            // accepted.
            double input = Double.parseDouble(dest.toString().substring(0, dstart) + source.subSequence(start,end) + dest.toString().substring(dend) );
            // clamp the field to the maximum and reject the edit
            if (input > maxValue) {
                textInputEditText.setText(String.valueOf(maxValue));
                return "";
            }

        } catch (NumberFormatException e) {

        }
        return null;
    }
}
