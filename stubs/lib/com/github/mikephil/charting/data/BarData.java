// Replaces MPAndroidChart's BarData (com.github.mikephil.charting), which is not served here: bar data sets and the
// bar width in x units.
package com.github.mikephil.charting.data;

import java.util.Arrays;

public class BarData extends ChartData<BarDataSet> {
    private float barWidth = 0.85f;

    public BarData(BarDataSet... sets) {
        dataSets.addAll(Arrays.asList(sets));
    }

    public float getBarWidth() { return barWidth; }

    public void setBarWidth(float width) { barWidth = width; }
}
