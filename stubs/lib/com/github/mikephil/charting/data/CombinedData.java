// Replaces MPAndroidChart's CombinedData (com.github.mikephil.charting), which is not served here: bar and line data
// of one chart; its data sets are the bar sets followed by the line sets.
package com.github.mikephil.charting.data;

public class CombinedData extends ChartData<DataSet<? extends Entry>> {
    private BarData barData;
    private LineData lineData;

    public void setData(BarData data) {
        barData = data;
        collect();
    }

    public void setData(LineData data) {
        lineData = data;
        collect();
    }

    public BarData getBarData() { return barData; }

    public LineData getLineData() { return lineData; }

    private void collect() {
        dataSets.clear();
        if (barData != null) dataSets.addAll(barData.getDataSets());
        if (lineData != null) dataSets.addAll(lineData.getDataSets());
    }
}
