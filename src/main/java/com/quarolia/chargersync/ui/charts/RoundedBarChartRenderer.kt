/*
 * Replaces MPAndroidChart's bar drawing with a rounded rectangle whose radius is set through
 * setRadius.
 */
package com.quarolia.chargersync.ui.charts

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.math.min

/** Draws each bar with rounded top corners; the bottom edge stays square on the axis. */
class RoundedBarChartRenderer(
    chart: BarDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : BarChartRenderer(chart, animator, viewPortHandler) {

    private var radius = 0f

    fun setRadius(radius: Float) {
        this.radius = radius
    }

    override fun drawBar(c: Canvas, bar: RectF, paint: Paint) {
        // The radius is capped at half the bar's shorter side so the corners never overlap; for
        // example, radius 12 on a bar 10 wide and 80 tall gives r = 5.
        val r = min(radius, min(bar.width(), bar.height()) / 2f)
        // A zero radius, which is the default, or a bar with no width or height falls back to the
        // library's square bar.
        if (r <= 0f) {
            super.drawBar(c, bar, paint)
            return
        }
        // The rect drawn next covers the lower r pixels in the same paint, so only the top corners
        // stay round.
        c.drawRoundRect(bar, r, r, paint)
        // Squares off the bottom corners.
        c.drawRect(bar.left, bar.bottom - r, bar.right, bar.bottom, paint)
    }
}
