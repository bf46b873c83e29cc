/*
 * Holds live updates of the current user from the user DAO, which the fragment passes to its
 * layout binding.
 */
package com.quarolia.chargersync.ui.deleteaccount.success

import androidx.lifecycle.LiveData
import be.evrorio.core.ui.base.BaseViewModel
import com.quarolia.chargersync.data.entities.User
import com.quarolia.chargersync.repositories.UserRepository

class DeleteAccountSuccessViewModel : BaseViewModel() {
    val user: LiveData<User> = UserRepository.userDao.findCurrentLive()
}
