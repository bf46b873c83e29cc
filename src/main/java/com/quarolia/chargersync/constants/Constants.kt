/*
 * Holds two shared string constants as fixed values for other code.
 */
package com.quarolia.chargersync.constants

object Constants {
    const val evSeries = "EV-series"
    const val DEFAULT_MAC_ADDRESS = "33:33:33:33:33:33"
}
