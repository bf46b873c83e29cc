package com.quarolia.chargersync.ui.scanning.base

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.quarolia.chargersync.R

/**
 * A view which renders a series of custom graphics to be overlaid on top of an associated preview
 * (i.e., the camera preview). The creator can add graphics objects and remove them, triggering
 * the appropriate drawing and invalidation within the view.
 */
class TargetOverlay @JvmOverloads constructor(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(ctx, attributeSet, defStyleAttr) {

    /**
     * Area of the screen being scanned, given as fractions of the overlay size.
     */
    class ScanArea(
        val widthPercentage: Float,
        val heightPercentage: Float,
        val endWidthPercentage: Float? = null,
        val endHeightPercentage: Float? = null,
    ) {
        /**
         * Without end values each axis is centered: width 1000 with widthPercentage 0.6 gives
         * offset 0.2, so 200..800. With end values the two fractions are absolute edges: 0.1 and
         * 0.9 give 100..900.
         */
        fun calculateRect(overlay: ViewGroup): Rect {
            val width = overlay.width
            val height = overlay.height
            val offsetWidth = (1f - widthPercentage) / 2f
            val offsetHeight = (1f - heightPercentage) / 2f
            var rectWidthStart = offsetWidth * width
            var rectWidthEnd = (offsetWidth + widthPercentage) * width
            var rectHeightStart = offsetHeight * height
            var rectHeightEnd = (offsetHeight + heightPercentage) * height
            if (endHeightPercentage != null){
                if (endWidthPercentage != null) {
                    rectWidthStart = width * widthPercentage
                    rectWidthEnd = width * endWidthPercentage
                    rectHeightStart = height * heightPercentage
                    rectHeightEnd = height * endHeightPercentage
                }
            }
            // Each axis switches to absolute edges on its own, so one axis can stay centered while
            // the other uses explicit bounds.
            if (endWidthPercentage != null) {
                rectWidthStart = width * widthPercentage
                rectWidthEnd = width * endWidthPercentage
            }
            if (endHeightPercentage != null) {
                rectHeightStart = height * heightPercentage
                rectHeightEnd = height * endHeightPercentage
            }
            // toInt truncates the fractional part, so an edge at 199.9 lands on pixel 199.
            return Rect(
                rectWidthStart.toInt(),
                rectHeightStart.toInt(),
                rectWidthEnd.toInt(),
                rectHeightEnd.toInt(),
            )
        }
    }

    private val lock = Any()
    private val targetList: MutableList<Target> = ArrayList()
    private var scanIcon: Int? = R.drawable.ic_scan_camera_frame_small
    private var scanArea: ScanArea? = null
    private var scanAreaRect: Rect? = null

    fun setScanIcon(scanIconRes: Int) {
        scanIcon = scanIconRes
    }

    // Called when the view is drawn
    override fun dispatchDraw(canvas: Canvas) {
        // Children are drawn first, so the tint and the targets paint over them.
        super.dispatchDraw(canvas)
        drawBackgroundAndScanArea(canvas)
        // Targets come after the cutout, so they stay visible inside the clear area.
        synchronized(lock) {
            for (graphic in targetList) {
                graphic.draw(canvas)
            }
        }
    }

    /**
     * Draws the white background and the clear scanning area
     */
    private fun drawBackgroundAndScanArea(canvas: Canvas) {
        // The rect follows the scan area at the overlay's current size. Until a scan area is set,
        // nothing is tinted or cut out; only children and targets are drawn.
        scanAreaRect = scanArea?.calculateRect(this)
        scanAreaRect?.let {
            // Semi-transparent white background
            canvas.drawARGB(150, 255, 255, 255)

            // CLEAR sets the pixels under the rect to fully transparent, cutting a see-through
            // hole in the tint.
            val paint = Paint().apply {
                xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            }
            canvas.drawRect(it, paint)

            scanIcon?.let { icon ->
                val drawable = resources.getDrawable(icon, null)
                // The icon is stretched to exactly the cutout bounds.
                drawable.setBounds(it)
                drawable?.draw(canvas)
            }
        }
    }

    /**
     * Removes all graphics from the overlay.
     */
    fun clear() {
        synchronized(lock) { targetList.clear() }
        // postInvalidate allows these calls from threads other than the UI thread.
        postInvalidate()
    }

    /**
     * Adds a graphic to the overlay.
     */
    fun add(graphic: Target) {
        // No redraw is requested here; the new graphic appears on the next invalidation.
        synchronized(lock) { targetList.add(graphic) }
    }

    /**
     * Removes a graphic from the overlay.
     */
    fun remove(graphic: Target) {
        synchronized(lock) { targetList.remove(graphic) }
        postInvalidate()
    }

    /**
     * Adds a list of graphic to the overlay, overrides existing ones.
     */
    fun addTargets(targets: List<Target>) {
        synchronized(lock) {
            // Clearing and refilling under one lock means no other locked call sees the list half
            // replaced.
            targetList.clear()
            targetList.addAll(targets)
        }
        postInvalidate()
    }

    fun setScanArea(scanArea: ScanArea) {
        this.scanArea = scanArea
        scanArea?.let {
            // Every call adds two more guideline views, reusing the same two ids.
            val guideline1 = getNewGuideline(R.id.topGuideLine, context, LayoutParams.HORIZONTAL)
            val guideline2 = getNewGuideline(R.id.bottomGuideLine, context, LayoutParams.HORIZONTAL)
            addView(guideline1)
            addView(guideline2)
            guideline1.setGuidelinePercent(scanArea.heightPercentage)
            // A null end height places the bottom guideline at the top edge, fraction 0.
            guideline2.setGuidelinePercent(scanArea.endHeightPercentage ?: 0f)
        }
        postInvalidate()
    }

    private fun getNewGuideline(id: Int, context: Context, orientation: Int): Guideline {
        return Guideline(context).apply {
            this.id = id
            // WRAP_CONTENT sizes the guideline; the orientation decides whether it is horizontal
            // or vertical.
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ).apply {
                this.orientation = orientation
            }
        }
    }

    /**
     * Base class for a custom graphics object to be rendered within the graphic overlay. Subclass
     * this and implement the [Target.draw] method to define the
     * graphics element. Add instances to the overlay using [TargetOverlay.add].
     */
    abstract class Target(private val overlay: TargetOverlay2) {

        /**
         * Draws the graphic on the supplied canvas.
         */
        abstract fun draw(canvas: Canvas?)

        /**
         * Returns the bounding box of the graphic.
         */
        abstract fun getBoundingBox(): Rect
    }
}
