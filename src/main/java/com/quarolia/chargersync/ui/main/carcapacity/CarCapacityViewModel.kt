/*
 * View model with no state of its own beyond what BaseViewModel provides.
 */
package com.quarolia.chargersync.ui.main.carcapacity

import be.evrorio.core.ui.base.BaseViewModel

class CarCapacityViewModel : BaseViewModel() {

}
