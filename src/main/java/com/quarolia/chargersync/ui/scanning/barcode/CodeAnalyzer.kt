/*
 * Runs ML Kit barcode detection for a BaseAnalyzer. searchInImage passes each InputImage to a
 * single scanner that accepts every format. getTargets wraps each result in a BarcodeTarget whose
 * rectangle comes from transform with the frame size, and stop closes the scanner.
 */
package com.quarolia.chargersync.ui.scanning.barcode

import com.quarolia.chargersync.ui.scanning.base.BaseAnalyzer
import com.quarolia.chargersync.ui.scanning.base.TargetOverlay
import com.quarolia.chargersync.ui.scanning.base.TargetOverlay2
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.orhanobut.logger.Logger

import java.io.IOException

class CodeAnalyzer(
    overlay: () -> TargetOverlay2,
    override val isFrontLens: Boolean,
    override val showTargetBoxes: Boolean,
    onValueFound: (target: TargetOverlay2.Target) -> Unit
) : BaseAnalyzer<List<Barcode>>(overlay, onValueFound) {
    private val options = BarcodeScannerOptions.Builder()
        .setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS)
        .build()

    /**
     * One client, created with the analyzer, serves every image until stop closes it.
     */
    private val scanner = BarcodeScanning.getClient(options)

    override fun searchInImage(image: InputImage): Task<List<Barcode>> {
        // Returns ML Kit's asynchronous Task, so results arrive later rather than on return.
        return scanner.process(image)
    }

    override fun stop() {
        try {
            scanner.close()
        } catch (e: IOException) {
            Logger.e("Exception while trying to close Barcode Scanner: $e")
        }
    }

    override fun onFailure(e: Exception) {
        Logger.w("Camera x barcode scan failed")
    }

    override fun getScanArea(): TargetOverlay.ScanArea {
        return TargetOverlay.ScanArea(0.1f, 0.1f, 0.9f, 0.5f)
    }

    override fun getTargets(
        results: List<Barcode>,
        width: Int,
        height: Int
    ): List<BarcodeTarget> {
        val overlay: () -> TargetOverlay2 = this.overlay
        // overlay() is called once per barcode, and an empty result list yields an empty target
        // list.
        return results.map { barcode ->
            BarcodeTarget(overlay(), barcode, transform(barcode.boundingBox!!, width, height))
        }
    }

}
