/*
 * Holds no state; it only gives the hour picker sheet's binding a view model.
 */
package com.quarolia.chargersync.ui.bottom_sheet_modal.hour_picker

import be.evrorio.core.ui.base.BaseViewModel

class BsdHourPickerViewModel : BaseViewModel()
