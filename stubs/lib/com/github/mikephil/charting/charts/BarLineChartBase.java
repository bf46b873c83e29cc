// Replaces MPAndroidChart's BarLineChartBase (com.github.mikephil.charting), which is not served here: a chart view
// that keeps the data the app sets and draws it against an x axis and a left and right y axis, with a marker over
// the entry the user taps. It does not zoom, scroll, animate or draw a legend or description.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Works out ranges, layout and axes afresh in each onDraw of a plain View, where the library's
 * chart is a ViewGroup that draws its axes through separate axis renderers.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    protected T mData;
    protected final ChartAnimator mAnimator = new ChartAnimator();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Transformer leftTransformer = new Transformer(mViewPortHandler);
    private final Transformer rightTransformer = new Transformer(mViewPortHandler);
    private final ComponentBase description = new ComponentBase();
    private final ComponentBase legend = new ComponentBase();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DataRenderer renderer;
    private MarkerView marker;
    private Highlight highlight;
    private Entry highlighted;
    private float extraBottomOffset;
    private boolean drawGridBackground;
    private boolean drawBarShadow;
    private boolean touchEnabled = true;

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        renderer = createRenderer();
    }

    protected abstract DataRenderer createRenderer();

    public T getData() { return mData; }

    /** Replaces the data (null clears the chart) and drops the highlight; the chart redraws. */
    public void setData(T data) {
        mData = data;
        highlight = null;
        highlighted = null;
        invalidate();
    }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public ComponentBase getDescription() { return description; }

    public ComponentBase getLegend() { return legend; }

    public ChartAnimator getAnimator() { return mAnimator; }

    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }

    public DataRenderer getRenderer() { return renderer; }

    public void setRenderer(DataRenderer renderer) { this.renderer = renderer; }

    public MarkerView getMarker() { return marker; }

    public void setMarker(MarkerView marker) { this.marker = marker; }

    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.RIGHT ? rightTransformer : leftTransformer;
    }

    /** Extra space below the x-axis labels, in dp. */
    public float getExtraBottomOffset() { return extraBottomOffset; }

    public void setExtraBottomOffset(float offset) { extraBottomOffset = offset; }

    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

    public boolean isDrawBarShadowEnabled() { return drawBarShadow; }

    public void setDrawBarShadow(boolean enabled) { drawBarShadow = enabled; }

    /** Taps highlight the nearest entry and show the marker over it. */
    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    /** Kept for callers: this chart does not zoom. */
    public void setScaleEnabled(boolean enabled) { }

    /** Kept for callers: this chart has no stacked bars, so a highlight is always one entry. */
    public void setHighlightFullBarEnabled(boolean enabled) { }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        // Draws nothing without data, where the library writes its no-data text.
        if (mData == null || mData.getEntryCount() == 0) return;
        float density = getResources().getDisplayMetrics().density;
        // All labels get a fixed 10 dp size, where each axis of the library has its own text size,
        // 10 dp by default.
        paint.setTextSize(10 * density);
        float textHeight = paint.descent() - paint.ascent(), gap = 4 * density;

        boolean customX = !Float.isNaN(xAxis.getAxisMinimum()) && !Float.isNaN(xAxis.getAxisMaximum());
        // Pads half an x unit on each side for any data, where the library's axis spans the data's
        // x range unless a bar chart is set to fit its bars.
        float xMin = Float.isNaN(xAxis.getAxisMinimum()) ? mData.getXMin() - 0.5f : xAxis.getAxisMinimum();
        float xMax = Float.isNaN(xAxis.getAxisMaximum()) ? mData.getXMax() + 0.5f : xAxis.getAxisMaximum();
        if (!(xMax > xMin)) xMax = xMin + 1f;
        float[] leftRange = yRange(axisLeft), rightRange = yRange(axisRight);
        float[] leftLabels = axisLeft.labelValues(leftRange[0], leftRange[1]);
        float[] rightLabels = axisRight.labelValues(rightRange[0], rightRange[1]);
        float[] xLabels = xAxis.labelValues(xMin, xMax);
        boolean xBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float xLabelSpace = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() ? textHeight + gap : 0f;

        float top = getPaddingTop() + textHeight / 2 + (xBottom ? 0 : xLabelSpace);
        float bottom = getHeight() - getPaddingBottom() - extraBottomOffset * density - (xBottom ? xLabelSpace : textHeight / 2);
        float left = getPaddingLeft() + labelWidth(axisLeft, leftLabels, gap);
        float right = getWidth() - getPaddingRight() - labelWidth(axisRight, rightLabels, gap);
        if (right <= left || bottom <= top) return;
        mViewPortHandler.setContentRect(left, top, right, bottom);
        leftTransformer.prepare(xMin, xMax, leftRange[0], leftRange[1]);
        rightTransformer.prepare(xMin, xMax, rightRange[0], rightRange[1]);
        RectF content = mViewPortHandler.getContentRect();

        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            c.drawRect(content, paint);
        }
        drawYAxis(c, axisLeft, leftLabels, leftTransformer, content.left - gap, Paint.Align.RIGHT, textHeight);
        drawYAxis(c, axisRight, rightLabels, rightTransformer, content.right + gap, Paint.Align.LEFT, textHeight);
        if (xAxis.isEnabled()) {
            paint.setTextAlign(Paint.Align.CENTER);
            float labelY = xBottom ? content.bottom + gap - paint.ascent() : content.top - gap - paint.descent();
            for (float x : xLabels) {
                float px = leftTransformer.pixelX(x);
                if (xAxis.isDrawGridLinesEnabled()) {
                    paint.setColor(xAxis.getGridColor());
                    c.drawLine(px, content.top, px, content.bottom, paint);
                }
                if (xAxis.isDrawLabelsEnabled()) {
                    paint.setColor(xAxis.getTextColor());
                    c.drawText(xAxis.getValueFormatter().getAxisLabel(x, xAxis), px, labelY, paint);
                }
            }
            if (xAxis.isDrawAxisLineEnabled()) {
                // Axis lines take the grid colour here, where the library has a separate axis line
                // colour.
                paint.setColor(xAxis.getGridColor());
                float y = xBottom ? content.bottom : content.top;
                c.drawLine(content.left, y, content.right, y, paint);
            }
        }

        int saved = c.save();
        c.clipRect(content);
        if (renderer != null) renderer.drawData(c);
        c.restoreToCount(saved);

        if (marker != null && highlighted != null) {
            DataSet<? extends Entry> set = mData.getDataSets().get(highlight.getDataSetIndex());
            Transformer t = getTransformer(set.getAxisDependency());
            marker.refreshContent(highlighted, highlight);
            marker.draw(c, t.pixelX(highlighted.getX()), t.pixelY(highlighted.getY()));
        }
    }

    /** Min and max of a y axis: fixed ones, else from 0 (or a lower value) to the data's maximum plus 10%. */
    private float[] yRange(YAxis axis) {
        float dataMin = mData.getYMin(axis.getAxisDependency()), dataMax = mData.getYMax(axis.getAxisDependency());
        if (Float.isNaN(dataMin)) {
            dataMin = 0f;
            dataMax = 1f;
        }
        // The default minimum takes in 0 and only the top is padded, where the library pads both
        // ends by 10% of the data range unless set otherwise.
        float min = Float.isNaN(axis.getAxisMinimum()) ? Math.min(0f, dataMin) : axis.getAxisMinimum();
        float max = Float.isNaN(axis.getAxisMaximum()) ? dataMax + (dataMax - min) * 0.1f : axis.getAxisMaximum();
        if (!(max > min)) max = min + 1f;
        return new float[] {min, max};
    }

    private float labelWidth(YAxis axis, float[] labels, float gap) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return gap;
        float w = 0f;
        for (float v : labels) w = Math.max(w, paint.measureText(axis.getValueFormatter().getAxisLabel(v, axis)));
        return w + 2 * gap;
    }

    private void drawYAxis(Canvas c, YAxis axis, float[] labels, Transformer t, float labelX, Paint.Align align, float textHeight) {
        if (!axis.isEnabled()) return;
        RectF content = mViewPortHandler.getContentRect();
        paint.setTextAlign(align);
        for (float v : labels) {
            float py = t.pixelY(v);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(axis.getGridColor());
                c.drawLine(content.left, py, content.right, py, paint);
            }
            if (axis.isDrawLabelsEnabled()) {
                paint.setColor(axis.getTextColor());
                c.drawText(axis.getValueFormatter().getAxisLabel(v, axis), labelX, py + textHeight / 2 - paint.descent(), paint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            paint.setColor(axis.getGridColor());
            float x = axis.getAxisDependency() == YAxis.AxisDependency.LEFT ? content.left : content.right;
            c.drawLine(x, content.top, x, content.bottom, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || mData == null) return super.onTouchEvent(event);
        // Highlights on any finger lift, even after a drag; the library highlights on single taps
        // and, by default, while dragging.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            highlightNearest(event.getX());
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Highlights the entry nearest to pixel x; tapping the highlighted entry again clears it. */
    private void highlightNearest(float px) {
        Entry best = null;
        int bestSet = -1;
        float bestDist = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSets().size(); i++) {
            DataSet<? extends Entry> set = mData.getDataSets().get(i);
            Transformer t = getTransformer(set.getAxisDependency());
            for (Entry e : set.getEntries()) {
                float d = Math.abs(t.pixelX(e.getX()) - px);
                if (d < bestDist) {
                    bestDist = d;
                    best = e;
                    bestSet = i;
                }
            }
        }
        if (best == null || best == highlighted) {
            highlight = null;
            highlighted = null;
        } else {
            highlight = new Highlight(best.getX(), best.getY(), bestSet);
            highlighted = best;
        }
        invalidate();
    }
}
