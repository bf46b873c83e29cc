/*
 * Receives the retry sheet's outcome on dismissal; null means no request answered.
 */
package com.quarolia.chargersync.ui.bottom_sheet_modal.retrychargingmode

fun interface OnRetryDialogDismiss {
    operator fun invoke(isSuccess: Boolean?)
}
