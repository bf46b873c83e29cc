// Replaces MPAndroidChart's BarDataSet (com.github.mikephil.charting), which is not served here: bars in one colour
// or in a vertical gradient.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    private boolean gradient;
    private int gradientStart;
    private int gradientEnd;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    /** Each bar shades from startColor at its base to endColor at its top. */
    public void setGradientColor(int startColor, int endColor) {
        gradient = true;
        gradientStart = startColor;
        gradientEnd = endColor;
    }

    public boolean hasGradient() { return gradient; }

    public int getGradientStart() { return gradientStart; }

    public int getGradientEnd() { return gradientEnd; }
}
