/*
 * Adds no members of its own; the dialog uses the inherited isLoading and loading.
 */
package com.quarolia.chargersync.ui.bottom_sheet_modal.chargingmode

import be.evrorio.core.ui.base.BaseViewModel

class BsdChargingModeViewModel : BaseViewModel() {
}
