// Replaces MPAndroidChart's ChartData (com.github.mikephil.charting), which is not served here: the data sets of a
// chart and their value ranges.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends DataSet<? extends Entry>> {
    protected final List<T> dataSets = new ArrayList<>();

    public List<T> getDataSets() { return dataSets; }

    public void addDataSet(T set) { dataSets.add(set); }

    public int getEntryCount() {
        int n = 0;
        for (T set : dataSets) n += set.getEntries().size();
        return n;
    }

    /** Smallest entry x; 0 without entries. */
    public float getXMin() { return range(null, true, true); }

    /** Largest entry x; 0 without entries. */
    public float getXMax() { return range(null, true, false); }

    /** Smallest y of the sets plotted against the axis; NaN when there is none. */
    public float getYMin(YAxis.AxisDependency axis) { return range(axis, false, true); }

    public float getYMax(YAxis.AxisDependency axis) { return range(axis, false, false); }

    private float range(YAxis.AxisDependency axis, boolean x, boolean min) {
        float r = Float.NaN;
        for (T set : dataSets) {
            if (axis != null && set.getAxisDependency() != axis) continue;
            for (Entry e : set.getEntries()) {
                float v = x ? e.getX() : e.getY();
                if (Float.isNaN(r) || (min ? v < r : v > r)) r = v;
            }
        }
        return axis == null && Float.isNaN(r) ? 0f : r;
    }
}
