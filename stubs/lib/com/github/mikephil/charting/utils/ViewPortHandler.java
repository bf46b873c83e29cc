// Replaces MPAndroidChart's ViewPortHandler (com.github.mikephil.charting), which is not served here: the area of
// the chart that the data is drawn in, in pixels.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF contentRect = new RectF();

    public RectF getContentRect() { return contentRect; }

    public void setContentRect(float left, float top, float right, float bottom) {
        contentRect.set(left, top, right, bottom);
    }
}
