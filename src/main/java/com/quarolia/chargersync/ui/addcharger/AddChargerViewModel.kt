/*
 * Declares a view model with no members of its own, obtained by AddChargerActivity through
 * viewModels().
 */
package com.quarolia.chargersync.ui.addcharger

import be.evrorio.core.ui.base.BaseViewModel

class AddChargerViewModel : BaseViewModel()
