package com.quarolia.chargersync.ui.scanning.base

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.quarolia.chargersync.R
import com.quarolia.chargersync.ui.extensions.getRect

/**
 * A view which renders a series of custom graphics to be overlaid on top of an associated preview
 * (i.e., the camera preview). The creator can add graphics objects and remove them, triggering
 * the appropriate drawing and invalidation within the view.
 */
class TargetOverlay2 @JvmOverloads constructor(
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
         * Without end values each axis is centered: height 1000 with heightPercentage 0.5 gives
         * offset 0.25, so 250..750. With end values the two fractions are absolute edges.
         */
        fun calculateRect(overlay: TargetOverlay2): Rect {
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
            // Each axis switches to absolute edges independently of the other.
            if (endWidthPercentage != null) {
                rectWidthStart = width * widthPercentage
                rectWidthEnd = width * endWidthPercentage
            }
            if (endHeightPercentage != null) {
                rectHeightStart = height * heightPercentage
                rectHeightEnd = height * endHeightPercentage
            }
            // toInt truncates the fractional part, so 249.7 becomes 249.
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

    fun setScanIcon(scanIconRes: Int) {
        scanIcon = scanIconRes
    }

    // Called when the view is drawn
    override fun dispatchDraw(canvas: Canvas) {
        // This first pass is covered by the tint; the later call repaints the children above it.
        super.dispatchDraw(canvas)
        drawBackgroundAndScanArea(canvas)
        synchronized(lock) {
            for (graphic in targetList) {
                graphic.draw(canvas)
            }
        }
        // Draws the child views again on top of the dimmed background
        super.dispatchDraw(canvas)
    }

    /**
     * Draws the dark background and the clear scanning area
     */
    private fun drawBackgroundAndScanArea(canvas: Canvas) {
        // The cutout follows the child with id ivScanArea; if there is none, nothing is tinted or
        // cut out.
        val scanArea = findViewById<View>(R.id.ivScanArea)
        scanArea?.let {
            // Semi-transparent black background
            canvas.drawARGB(150, 0, 0, 0)

            // CLEAR sets the pixels under the rect to fully transparent, exposing the preview
            // behind the tint.
            val paint = Paint().apply {
                xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            }
            canvas.drawRect(it.getRect(), paint)

            scanIcon?.let { icon ->
                val drawable = resources.getDrawable(icon, null)
                // The icon is stretched to the same bounds as the cutout.
                drawable.setBounds(it.getRect())
                drawable?.draw(canvas)
            }
        }
    }

    /**
     * Removes all graphics from the overlay.
     */
    fun clear() {
        synchronized(lock) { targetList.clear() }
        // postInvalidate lets these calls come from threads other than the UI thread.
        postInvalidate()
    }

    /**
     * Adds a graphic to the overlay.
     */
    fun add(graphic: Target) {
        // No redraw is requested here; the graphic shows on the next invalidation.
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
            // Clearing and refilling under one lock keeps other locked calls from seeing a
            // half-replaced list.
            targetList.clear()
            targetList.addAll(targets)
        }
        postInvalidate()
    }

    private fun getNewGuideline(id: Int, context: Context, orientation: Int): Guideline {
        return Guideline(context).apply {
            this.id = id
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
     * graphics element. Add instances to the overlay using [TargetOverlay2.add].
     */
    abstract class Target(private val overlay: TargetOverlay2) {

        /**
         * Draws the graphic on the supplied canvas.
         */
        abstract fun draw(canvas: Canvas?)

        /**
         * Returns the bounding box of the graphic.
         */
        abstract fun getBoundingBox(): Rect?
    }
}
