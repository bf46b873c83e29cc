// Replaces MPAndroidChart's YAxis (com.github.mikephil.charting), which is not served here: the left or right value axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency axisDependency;

    public YAxis(AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
    }

    public AxisDependency getAxisDependency() { return axisDependency; }
}
