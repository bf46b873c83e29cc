// Replaces MPAndroidChart's Transformer (com.github.mikephil.charting), which is not served here: maps values of
// one y axis (and the x axis) to pixels of the content area.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {
    private final ViewPortHandler viewPortHandler;
    private float xMin, xRange = 1f, yMin, yRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    public void prepare(float xMin, float xMax, float yMin, float yMax) {
        this.xMin = xMin;
        this.xRange = xMax - xMin;
        this.yMin = yMin;
        this.yRange = yMax - yMin;
    }

    public float pixelX(float x) {
        RectF c = viewPortHandler.getContentRect();
        return c.left + (x - xMin) / xRange * c.width();
    }

    public float pixelY(float y) {
        RectF c = viewPortHandler.getContentRect();
        return c.bottom - (y - yMin) / yRange * c.height();
    }

    /** Maps a rectangle given in values (left/right x, top/bottom y) to pixels, in place, top above bottom. */
    public void rectValueToPixel(RectF r) {
        r.set(pixelX(r.left), pixelY(r.top), pixelX(r.right), pixelY(r.bottom));
        r.sort();
    }
}
