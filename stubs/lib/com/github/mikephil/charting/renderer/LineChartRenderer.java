// Replaces MPAndroidChart's LineChartRenderer (com.github.mikephil.charting), which is not served here: draws
// straight lines through the entries and a circle on each.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {
    protected final LineDataProvider mChart;
    private final Path path = new Path();

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) return;
        for (LineDataSet set : data.getDataSets()) drawDataSet(c, set);
    }

    protected void drawDataSet(Canvas c, LineDataSet set) {
        Transformer trans = mChart.getTransformer(set.getAxisDependency());
        float phase = mAnimator.getPhaseY();
        path.reset();
        for (Entry e : set.getEntries()) {
            float x = trans.pixelX(e.getX()), y = trans.pixelY(e.getY() * phase);
            if (path.isEmpty()) path.moveTo(x, y); else path.lineTo(x, y);
        }
        mRenderPaint.setShader(null);
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(dp(set.getLineWidth()));
        mRenderPaint.setColor(set.getColor());
        c.drawPath(path, mRenderPaint);
        mRenderPaint.setStyle(Paint.Style.FILL);
        float radius = dp(set.getCircleRadius());
        // Circles and values follow this set's line at once, not in MPAndroidChart's later passes
        // over all sets, so later lines can cover them.
        for (Entry e : set.getEntries()) {
            float x = trans.pixelX(e.getX()), y = trans.pixelY(e.getY() * phase);
            if (radius > 0) {
                mRenderPaint.setColor(set.getCircleColor());
                c.drawCircle(x, y, radius, mRenderPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    // The hole is always white, half the radius; MPAndroidChart uses the set's
                    // hole colour and radius.
                    mRenderPaint.setColor(Color.WHITE);
                    c.drawCircle(x, y, radius / 2f, mRenderPaint);
                }
            }
            drawValue(c, set, e.getY(), x, y - radius);
        }
    }
}
