// Replaces MPAndroidChart's CombinedChartRenderer (com.github.mikephil.charting), which is not served here: draws
// the bars and lines of a CombinedChart in its draw order.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CombinedChartRenderer extends DataRenderer {
    private final CombinedChart chart;
    private final BarChartRenderer barRenderer;
    private final LineChartRenderer lineRenderer;

    public CombinedChartRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;
        barRenderer = new BarChartRenderer(chart, animator, viewPortHandler);
        lineRenderer = new LineChartRenderer(chart, animator, viewPortHandler);
    }

    @Override
    public void drawData(Canvas c) {
        for (CombinedChart.DrawOrder order : chart.getDrawOrder()) {
            // Any order other than BAR draws the lines, where MPAndroidChart gives bubble, candle
            // and scatter orders their own renderers.
            if (order == CombinedChart.DrawOrder.BAR) barRenderer.drawData(c);
            else lineRenderer.drawData(c);
        }
    }
}
