/*
 * Runs the password change through UserRepository inside launchAndLoad and returns the Job.
 * onSuccess is called only after changePassword has returned.
 */
package com.quarolia.chargersync.ui.main.appsettings.changepassword

import be.evrorio.core.ui.base.BaseViewModel
import com.quarolia.chargersync.repositories.UserRepository
import kotlinx.coroutines.Job

class ChangePasswordViewModel : BaseViewModel() {

    fun saveNewPassword(
        oldPassword: String, newPassword: String, newPasswordConfirmation: String,
        onSuccess: () -> Unit,
    ): Job = launchAndLoad {
        UserRepository.changePassword(oldPassword, newPassword, newPasswordConfirmation)
        onSuccess()
    }
}
