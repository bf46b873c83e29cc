/*
 * Adds nothing to BaseViewModel; the retry sheet uses its inherited loading state.
 */
package com.quarolia.chargersync.ui.bottom_sheet_modal.retrychargingmode

import be.evrorio.core.ui.base.BaseViewModel

class BsdRetryChargingModeViewModel : BaseViewModel()
