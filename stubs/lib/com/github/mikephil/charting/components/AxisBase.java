// Replaces MPAndroidChart's AxisBase (com.github.mikephil.charting), which is not served here: labels, grid lines
// and range of one axis.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter() { };

    private ValueFormatter valueFormatter;
    private float granularity;
    private boolean drawLabels = true;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private int gridColor = Color.GRAY;
    private int textColor = Color.BLACK;
    private float axisMinimum = Float.NaN;
    private float axisMaximum = Float.NaN;
    private int labelCount = 6;
    private boolean forceLabels;

    public ValueFormatter getValueFormatter() {
        return valueFormatter != null ? valueFormatter : DEFAULT_FORMATTER;
    }

    /** Null restores the default formatter. */
    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }

    public float getGranularity() { return granularity; }

    /** Smallest step between two labels. */
    public void setGranularity(float granularity) { this.granularity = granularity; }

    public boolean isDrawLabelsEnabled() { return drawLabels; }

    public void setDrawLabels(boolean enabled) { drawLabels = enabled; }

    public boolean isDrawGridLinesEnabled() { return drawGridLines; }

    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }

    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }

    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }

    public int getGridColor() { return gridColor; }

    public void setGridColor(int color) { gridColor = color; }

    public int getTextColor() { return textColor; }

    public void setTextColor(int color) { textColor = color; }

    /** The fixed minimum, NaN while the chart takes it from the data. */
    public float getAxisMinimum() { return axisMinimum; }

    public void setAxisMinimum(float min) { axisMinimum = min; }

    /** The fixed maximum, NaN while the chart takes it from the data. */
    public float getAxisMaximum() { return axisMaximum; }

    public void setAxisMaximum(float max) { axisMaximum = max; }

    /** With force, exactly count labels spread evenly from the minimum to the maximum; else at most about count. */
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, count);
        forceLabels = force;
    }

    /** The values that get a label (and a grid line) within min..max. */
    public float[] labelValues(float min, float max) {
        float range = max - min;
        if (forceLabels) {
            float[] v = new float[labelCount];
            for (int i = 0; i < labelCount; i++) v[i] = min + range * i / (labelCount - 1);
            return v;
        }
        if (!(range > 0)) return new float[] {min};
        double mag = Math.pow(10, Math.floor(Math.log10(range / labelCount)));
        double step = 10 * mag;
        for (double m : new double[] {1, 2, 2.5, 5}) {
            if (m * mag >= granularity && Math.floor(range / (m * mag)) + 1 <= labelCount + 1) {
                step = m * mag;
                break;
            }
        }
        step = Math.max(step, granularity);
        double first = Math.ceil(min / step) * step;
        int n = (int) Math.floor((max - first) / step + 1e-6) + 1;
        float[] v = new float[Math.max(n, 0)];
        for (int i = 0; i < v.length; i++) v[i] = (float) (first + i * step);
        return v;
    }
}
