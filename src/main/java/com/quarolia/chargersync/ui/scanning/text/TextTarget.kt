package com.quarolia.chargersync.ui.scanning.text

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF

import androidx.core.content.ContextCompat

import com.quarolia.chargersync.ui.scanning.base.TargetOverlay2

/**
 * A line of text found by the scanner, with its box in the frame (boundingBox) and on the overlay
 * (rectF).
 */
class TextTarget(
    val overlay: TargetOverlay2,
    val text: String,
    private val boundingBox: Rect?,
    val rectF: RectF
) : TargetOverlay2.Target(overlay) {

    private val rectPaint: Paint = Paint().apply {
        style = Paint.Style.STROKE
        color = ContextCompat.getColor(overlay.context, android.R.color.holo_blue_dark)
        strokeWidth = 10f
    }

    override fun draw(canvas: Canvas?) {
        canvas?.drawRect(rectF, rectPaint)
    }

    override fun getBoundingBox(): Rect? = boundingBox
}
