/*
 * Loads chargers from the repository on creation and exposes stored chargers and the current user
 * as observable data, plus a user-deletion call that reports success through a callback.
 */
package com.quarolia.chargersync.ui.deleteaccount.chargers

import be.evrorio.core.ui.base.BaseViewModel

import com.quarolia.chargersync.repositories.ChargerRepository
import com.quarolia.chargersync.repositories.UserRepository

class DeleteAccountChargersViewModel : BaseViewModel() {
    /**
     * This init block runs before chargers and user are assigned, because Kotlin initializes in
     * declaration order, so fetchChargers must not read them.
     */
    init {
        fetchChargers()
    }

    val chargers = ChargerRepository.chargerDao.findAll()
    val user = UserRepository.userDao.findCurrentLive()

    private fun fetchChargers() = launchAndLoad {
        ChargerRepository.getChargers()
    }

    /**
     * onSuccess runs only after UserRepository.deleteUser returns inside the same launched block.
     */
    fun deleteUser(onSuccess: () -> Unit) = launchAndLoad {
        UserRepository.deleteUser()
        onSuccess()
    }
}
