// Replaces MPAndroidChart's LineData (com.github.mikephil.charting), which is not served here: line data sets.
package com.github.mikephil.charting.data;

public class LineData extends ChartData<LineDataSet> {
}
