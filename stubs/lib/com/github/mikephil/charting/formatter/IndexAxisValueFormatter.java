// Replaces MPAndroidChart's IndexAxisValueFormatter (com.github.mikephil.charting), which is not served here: the
// label of a value is the given label at its rounded index, empty past the end.
package com.github.mikephil.charting.formatter;

public class IndexAxisValueFormatter extends ValueFormatter {
    private final String[] values;

    public IndexAxisValueFormatter(String... values) {
        this.values = values;
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        return index >= 0 && index < values.length ? values[index] : "";
    }
}
