/*
 * Builds a Rect from the view's x and y, truncated to whole pixels, plus its width and height.
 */
package com.quarolia.chargersync.ui.extensions

import android.graphics.Rect
import android.view.View

fun View.getRect(): Rect {
    return Rect(x.toInt(), y.toInt(), x.toInt() + width, y.toInt() + height)
}
