/*
 * Wraps one ML Kit barcode result as an overlay target. When drawn, it strokes the supplied rectF
 * in dark red, 10 px wide, while getBoundingBox reports the barcode's own boundingBox rather than
 * rectF.
 */
package com.quarolia.chargersync.ui.scanning.barcode

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF

import androidx.core.content.ContextCompat

import com.quarolia.chargersync.ui.scanning.base.TargetOverlay2
import com.google.mlkit.vision.barcode.common.Barcode

class BarcodeTarget(
    val overlay: TargetOverlay2,
    val barCode: Barcode,
    val rectF: RectF
) : TargetOverlay2.Target(overlay) {

    /**
     * Built once per target. STROKE draws only the outline, so the barcode underneath stays
     * visible.
     */
    private val rectPaint: Paint = Paint().apply {
        style = Paint.Style.STROKE
        color = ContextCompat.getColor(overlay.context, android.R.color.holo_red_dark)
        strokeWidth = 10f
    }

    override fun draw(canvas: Canvas?) {
        canvas?.drawRect(rectF, rectPaint)
    }

    override fun getBoundingBox(): Rect? {
        return barCode.boundingBox
    }
}
