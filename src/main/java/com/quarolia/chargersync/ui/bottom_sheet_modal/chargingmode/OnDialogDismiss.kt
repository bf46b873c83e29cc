/*
 * A single-method callback, usable as a lambda, that receives the chosen mode and a nullable
 * success flag.
 */
package com.quarolia.chargersync.ui.bottom_sheet_modal.chargingmode

import com.quarolia.chargersync.constants.ChargingMode

fun interface OnDialogDismiss {
    fun invoke(mode: ChargingMode, isSuccess: Boolean?)

}
