/*
 * Lists the three camera search kinds: Barcode, OCR and QR.
 */
package com.quarolia.chargersync.ui.scanning

enum class CameraSearchType {
    Barcode,
    OCR,
    QR,
}
