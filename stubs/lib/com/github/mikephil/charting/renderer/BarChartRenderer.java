// Replaces MPAndroidChart's BarChartRenderer (com.github.mikephil.charting), which is not served here: draws each
// bar as a rectangle from 0 to its value. Subclasses change a bar's shape by overriding drawBar.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {
    protected final BarDataProvider mChart;
    protected final Paint mShadowPaint = new Paint();
    protected final RectF mBarRect = new RectF();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mShadowPaint.setColor(Color.rgb(215, 215, 215));
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        for (int i = 0; i < data.getDataSets().size(); i++) drawDataSet(c, data.getDataSets().get(i), i);
    }

    protected void drawDataSet(Canvas c, BarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        RectF content = mViewPortHandler.getContentRect();
        float half = mChart.getBarData().getBarWidth() / 2f;
        for (BarEntry e : dataSet.getEntries()) {
            mBarRect.set(e.getX() - half, e.getY() * mAnimator.getPhaseY(), e.getX() + half, 0f);
            trans.rectValueToPixel(mBarRect);
            if (mBarRect.right < content.left || mBarRect.left > content.right) continue;
            if (mChart.isDrawBarShadowEnabled()) c.drawRect(mBarRect.left, content.top, mBarRect.right, content.bottom, mShadowPaint);
            if (dataSet.hasGradient()) {
                mRenderPaint.setShader(new LinearGradient(mBarRect.left, mBarRect.bottom, mBarRect.left, mBarRect.top,
                        dataSet.getGradientStart(), dataSet.getGradientEnd(), Shader.TileMode.CLAMP));
            } else {
                mRenderPaint.setShader(null);
                mRenderPaint.setColor(dataSet.getColor());
            }
            drawBar(c, mBarRect, mRenderPaint);
            // Each value is drawn right after its bar, not in a later values pass over all data as
            // in MPAndroidChart, so a later bar or line can cover it.
            drawValue(c, dataSet, e.getY(), mBarRect.centerX(), e.getY() >= 0 ? mBarRect.top : mBarRect.bottom + dp(14));
        }
    }

    /** Draws one bar; bar is in pixels, with its top edge above its bottom edge. */
    protected void drawBar(Canvas c, RectF bar, Paint paint) {
        c.drawRect(bar, paint);
    }
}
