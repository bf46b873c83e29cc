/*
 * Draws a scanned barcode as a green rectangle with a 10-pixel stroke at rectF on the overlay,
 * while its bounding box comes from the barcode itself rather than from rectF.
 */
package com.quarolia.chargersync.ui.scanning.qr

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF

import androidx.core.content.ContextCompat

import com.quarolia.chargersync.ui.scanning.base.TargetOverlay2
import com.google.mlkit.vision.barcode.common.Barcode

/**
 * A QR code found by the scanner; draws rectF, the box on the overlay.
 */
class QRCodeTarget(
    val overlay: TargetOverlay2,
    val barCode: Barcode,
    val rectF: RectF
) : TargetOverlay2.Target(overlay) {

    /**
     * Built once per target, with the color taken from the overlay's context.
     */
    private val rectPaint: Paint = Paint().apply {
        style = Paint.Style.STROKE
        color = ContextCompat.getColor(overlay.context, android.R.color.holo_green_dark)
        strokeWidth = 10f
    }

    override fun draw(canvas: Canvas?) {
        canvas?.drawRect(rectF, rectPaint)
    }

    /**
     * Returns the barcode's own box, which can differ from the drawn rectF, and null when the
     * detector gave none.
     */
    override fun getBoundingBox(): Rect? {
        return barCode.boundingBox
    }
}
