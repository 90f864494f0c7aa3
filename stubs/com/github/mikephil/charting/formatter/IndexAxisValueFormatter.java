// Stand-in for MPAndroidChart's IndexAxisValueFormatter (not served here; see README).
package com.github.mikephil.charting.formatter;

/** Labels an axis value with the string at the value's rounded index, or "" outside the array. */
public class IndexAxisValueFormatter {
    private final String[] values;

    public IndexAxisValueFormatter(String[] values) {
        this.values = values == null ? new String[0] : values;
    }

    public String getFormattedValue(float value) {
        int index = Math.round(value);
        return index >= 0 && index < values.length ? values[index] : "";
    }
}
