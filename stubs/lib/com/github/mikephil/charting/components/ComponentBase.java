// Replaces MPAndroidChart's ComponentBase (com.github.mikephil.charting), which is not served here: a chart part
// that can be switched off (axes; the description and legend, which this chart never draws).
package com.github.mikephil.charting.components;

public class ComponentBase {
    private boolean enabled = true;

    public boolean isEnabled() { return enabled; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }
}
