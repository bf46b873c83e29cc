/*
 * View model for the registration screen, adding nothing to BaseViewModel.
 */
package com.quarolia.chargersync.ui.login.register

import be.evrorio.core.ui.base.BaseViewModel

class RegisterViewModel : BaseViewModel() {
}
