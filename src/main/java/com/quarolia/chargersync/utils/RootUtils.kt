/*
 * Reports whether the device appears rooted, leaving every check to RootBeer.
 */
package com.quarolia.chargersync.utils

import android.content.Context
import com.scottyab.rootbeer.RootBeer

object RootUtils {

    fun isDeviceRooted(context: Context): Boolean {
        val rootBeer = RootBeer(context)
        return rootBeer.isRooted
    }
}
