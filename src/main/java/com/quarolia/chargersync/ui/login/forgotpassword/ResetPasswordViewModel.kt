/*
 * Holds the state for a three-step password reset: request a code by email, verify the entered
 * code, then set a new password. Verification returns a new code that is kept privately and later
 * sent with the password. Each step runs through launchAndLoad and calls onSuccess after its
 * repository call.
 */
package com.quarolia.chargersync.ui.login.forgotpassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import be.evrorio.core.ui.base.BaseViewModel
import com.quarolia.chargersync.repositories.UserRepository

class ResetPasswordViewModel : BaseViewModel() {

    private val newCode = MutableLiveData<String>()
    val email = MutableLiveData("")
    val code = MutableLiveData("")

    /**
     * True only for exactly six characters, so "12345" gives false.
     */
    val validCode = code.map { it.length == 6 }

    fun requestPasswordReset(email: String, onSuccess: () -> Unit) = launchAndLoad {
        UserRepository.requestPasswordReset(email)
        onSuccess()
    }

    fun verifyCode(onSuccess: () -> Unit) = launchAndLoad {
        val newCode = UserRepository.verifyPasswordResetCode(email.value!!, code.value!!)
        // postValue delivers asynchronously, and resetPassword reads newCode.value with !!, so it
        // throws until this post has landed.
        this@ResetPasswordViewModel.newCode.postValue(newCode)
        onSuccess()
    }

    fun resetPassword(password: String, passwordConfirmation: String, onSuccess: () -> Unit) = launchAndLoad {
        UserRepository.resetPassword(email.value!!, password, passwordConfirmation, newCode.value!!)
        onSuccess()
    }
}
