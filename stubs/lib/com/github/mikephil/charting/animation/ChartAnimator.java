// Replaces MPAndroidChart's ChartAnimator (com.github.mikephil.charting), which is not served here. This chart does
// not animate: the renderers always draw the full data (phase 1).
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    public float getPhaseY() { return 1f; }
}
