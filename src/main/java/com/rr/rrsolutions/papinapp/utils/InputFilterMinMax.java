package com.rr.rrsolutions.papinapp.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps a typed number within [min, max]: an edit is refused when the text it would give is not a
 * number or lies outside the bounds.
 */
public class InputFilterMinMax implements InputFilter {
    private final double min;
    private final double max;

    public InputFilterMinMax(String min, String max) {
        this.min = Double.parseDouble(min);
        this.max = Double.parseDouble(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
        try {
            double value = Double.parseDouble(result);
            if (value >= min && value <= max)
                return null;
        } catch (NumberFormatException ignored) {
        }
        return "";
    }
}
