/*
 * Holds the current user as live data and the delete-devices checkbox state, which starts false
 * and is updated by the fragment.
 */
package com.quarolia.chargersync.ui.deleteaccount.info

import androidx.lifecycle.MutableLiveData

import be.evrorio.core.ui.base.BaseViewModel

import com.quarolia.chargersync.repositories.UserRepository

class DeleteAccountInfoViewModel : BaseViewModel() {
    val user = UserRepository.userDao.findCurrentLive()
    val isCheckBoxTicked = MutableLiveData(false)
}
