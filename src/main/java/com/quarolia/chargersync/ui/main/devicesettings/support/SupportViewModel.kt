/*
 * Exposes the last connected charger from the charger DAO to the support screen.
 */
package com.quarolia.chargersync.ui.main.devicesettings.support

import be.evrorio.core.ui.base.BaseViewModel

import com.quarolia.chargersync.repositories.ChargerRepository

class SupportViewModel: BaseViewModel() {

    val connectedDevice =
        ChargerRepository.chargerDao.findLastConnectedDevice()
}
