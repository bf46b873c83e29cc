package com.quarolia.chargersync.ui.scanning.base

import android.graphics.Rect
import android.graphics.RectF
import androidx.annotation.OptIn
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage

/**
 * Runs [searchInImage] on every camera frame and reports the first target found inside the scan
 * area to onValueFound. The frame is closed once the search has finished.
 */
abstract class BaseAnalyzer<T>(
    protected val overlay: () -> TargetOverlay2,
    private val onValueFound: (target: TargetOverlay2.Target) -> Unit
) : ImageAnalysis.Analyzer {

    abstract val isFrontLens: Boolean
    abstract val showTargetBoxes: Boolean

    abstract fun searchInImage(image: InputImage): Task<T>
    abstract fun stop()
    abstract fun onFailure(e: Exception)
    abstract fun getScanArea(): TargetOverlay.ScanArea
    abstract fun getTargets(results: T, width: Int, height: Int): List<TargetOverlay2.Target>

    @OptIn(ExperimentalGetImage::class)
    override fun analyze(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image ?: return imageProxy.close()
        val rotation = imageProxy.imageInfo.rotationDegrees
        // Width and height of the frame as it is shown, after rotation.
        val rotated = rotation == 90 || rotation == 270
        val width = if (rotated) imageProxy.height else imageProxy.width
        val height = if (rotated) imageProxy.width else imageProxy.height
        searchInImage(InputImage.fromMediaImage(mediaImage, rotation))
            .addOnSuccessListener { results ->
                val targets = getTargets(results, width, height)
                val scanArea = RectF(getScanArea().calculateRect(overlay()))
                if (showTargetBoxes) overlay().addTargets(targets) else overlay().clear()
                targets.firstOrNull { target ->
                    target.getBoundingBox()?.let { scanArea.contains(transform(it, width, height)) } == true
                }?.let(onValueFound)
            }
            .addOnFailureListener { onFailure(it) }
            .addOnCompleteListener { imageProxy.close() }
    }

    /**
     * Maps a box of the frame onto the overlay, which shows the frame scaled to fill it and
     * centred (the preview's default scale type); a front lens is mirrored.
     */
    protected fun transform(rect: Rect, width: Int, height: Int): RectF {
        val view = overlay()
        val scale = maxOf(view.width.toFloat() / width, view.height.toFloat() / height)
        val offsetX = (view.width - width * scale) / 2f
        val offsetY = (view.height - height * scale) / 2f
        val left = rect.left * scale + offsetX
        val right = rect.right * scale + offsetX
        return RectF(
            if (isFrontLens) view.width - right else left,
            rect.top * scale + offsetY,
            if (isFrontLens) view.width - left else right,
            rect.bottom * scale + offsetY
        )
    }
}
