/*
 * Callbacks that report a found string value and a list of bounding rectangles.
 */
package com.quarolia.chargersync.ui.scanning

import android.graphics.RectF

interface ScanListener {
    fun onValueFound(value: String)
    fun onBoundsFound(bounds: List<RectF>)
}
