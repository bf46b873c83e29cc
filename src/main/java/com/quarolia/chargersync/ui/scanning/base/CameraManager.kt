/*
 * Connects CameraX to a PreviewView and an analyzer chosen by searchType, and passes the first
 * code it recognizes to a CameraManagerListener. startCamera waits for the process camera provider
 * on the main thread and builds the preview and analysis use cases. It then replaces any previous
 * analyzer, rebinds everything to lifecycleOwner and reports analyzerChanged. Frames are analyzed
 * on one background thread, and onValueFound moves a hit to the main thread and detaches the
 * analyzer. When the lifecycle is destroyed, the analyzer is stopped and the analysis executor is
 * shut down.
 */
package com.quarolia.chargersync.ui.scanning.base

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.quarolia.chargersync.ui.scanning.CameraSearchType
import com.quarolia.chargersync.ui.scanning.barcode.BarcodeTarget
import com.quarolia.chargersync.ui.scanning.barcode.CodeAnalyzer
import com.quarolia.chargersync.ui.scanning.qr.QRCodeTarget
import com.quarolia.chargersync.ui.scanning.text.TextTarget
import com.orhanobut.logger.Logger
import java.util.concurrent.Executors

/**
 * Shows the back camera in previewView and searches its frames for searchType. The first target
 * found is handed to the listener on the main thread and stops the search until startCamera runs
 * again. onTorchStateChanged gets every TorchState of the camera.
 */
class CameraManager(
    private val context: Context,
    private val previewView: PreviewView,
    private val lifecycleOwner: LifecycleOwner,
    private val overlay: () -> TargetOverlay2,
    private val searchType: CameraSearchType,
    private val onTorchStateChanged: (Int) -> Unit
) {

    /**
     * Every result callback runs on the main thread, after analysis has been detached.
     */
    interface CameraManagerListener {
        fun analyzerChanged(cameraSearchType: CameraSearchType)
        fun qrFound(barcodes: QRCodeTarget)
        fun ocrFound(text: TextTarget)
        fun barcodeFound(barcodes: BarcodeTarget)
    }

    /**
     * A single thread, so frames are analyzed one at a time.
     */
    private val analysisExecutor = Executors.newSingleThreadExecutor()
    private val mainExecutor = ContextCompat.getMainExecutor(context)
    private var listener: CameraManagerListener? = null
    /**
     * Read only when an analyzer is created, so a change takes effect at the next startCamera.
     */
    private var showTargetBoxes = true
    private var camera: Camera? = null
    private var imageAnalysis: ImageAnalysis? = null
    /**
     * Stays null for an OCR search and before the first start.
     */
    private var analyzer: BaseAnalyzer<*>? = null
    /**
     * Kept as one instance so it can be removed from the old camera before rebinding.
     */
    private val torchObserver = Observer<Int> { state -> onTorchStateChanged(state) }

    init {
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // The safe call covers the case where no analyzer was ever set, as with OCR.
                analyzer?.stop()
                analysisExecutor.shutdown()
            }
        })
    }

    fun showTargetBoxes(show: Boolean) {
        showTargetBoxes = show
    }

    fun setCameraManagerListener(listener: CameraManagerListener) {
        this.listener = listener
    }

    fun startCamera() {
        // The provider is resolved asynchronously; the listener below runs on the main thread once
        // it is ready.
        val providerFuture = ProcessCameraProvider.getInstance(context)
        providerFuture.addListener({
            val provider = providerFuture.get()
            val preview = Preview.Builder().build().also {
                it.setSurfaceProvider(previewView.surfaceProvider)
            }
            // KEEP_ONLY_LATEST drops frames that arrive while one is still being analyzed.
            val analysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
            // The previous analyzer is stopped before a new one replaces it.
            analyzer?.stop()
            // For OCR, createAnalyzer returns null, so the analysis is bound with no analyzer and
            // the field becomes null.
            analyzer = createAnalyzer()?.also { analysis.setAnalyzer(analysisExecutor, it) }
            // Setting imageAnalysis again lets onValueFound accept results, since it ignores them
            // while this is null.
            imageAnalysis = analysis
            try {
                // unbindAll also removes the use cases bound by a previous startCamera.
                provider.unbindAll()
                // Without this, a repeated start would leave the old camera's torch observer
                // registered.
                camera?.cameraInfo?.torchState?.removeObserver(torchObserver)
                camera = provider.bindToLifecycle(
                    lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis
                ).also { it.cameraInfo.torchState.observe(lifecycleOwner, torchObserver) }
                // analyzerChanged is called only after a successful bind.
                listener?.analyzerChanged(searchType)
            } catch (e: Exception) {
                // A failed bind is only logged: camera keeps its earlier value and the listener is
                // not told.
                Logger.e("Camera could not be started: $e")
            }
        }, mainExecutor)
    }

    fun toggleTorch() {
        // Does nothing before the first successful start.
        val camera = camera ?: return
        // On a camera with no flash unit the call does nothing.
        if (camera.cameraInfo.hasFlashUnit()) {
            // Toggles from the current torch state, and an unknown null state counts as off, so
            // the torch is turned on.
            camera.cameraControl.enableTorch(camera.cameraInfo.torchState.value != TorchState.ON)
        }
    }

    /**
     * Barcodes and QR codes are found by the code analyzer; the app has no text analyzer, so an
     * OCR search only shows the preview.
     */
    private fun createAnalyzer(): BaseAnalyzer<*>? = when (searchType) {
        // QR and barcode share CodeAnalyzer, and the search type is told apart only when a result
        // arrives.
        CameraSearchType.Barcode, CameraSearchType.QR ->
            CodeAnalyzer(overlay, false, showTargetBoxes) { onValueFound(it) }
        CameraSearchType.OCR -> null
    }

    private fun onValueFound(target: TargetOverlay2.Target) {
        // Analysis callbacks arrive off the main thread, so the result is moved to the main
        // executor before the use case and the listener are touched.
        mainExecutor.execute {
            // A result arriving after one has been handled finds imageAnalysis null and is
            // dropped, because frames already in progress can still finish.
            val analysis = imageAnalysis ?: return@execute
            // One result per start: the first one ends the search.
            analysis.clearAnalyzer()
            imageAnalysis = null
            // A BarcodeTarget found during a QR search is wrapped as a QRCodeTarget so that
            // qrFound receives the type it expects.
            when (target) {
                is BarcodeTarget ->
                    if (searchType == CameraSearchType.QR) listener?.qrFound(QRCodeTarget(target.overlay, target.barCode, target.rectF))
                    else listener?.barcodeFound(target)
                is QRCodeTarget -> listener?.qrFound(target)
                is TextTarget -> listener?.ocrFound(target)
            }
        }
    }
}
