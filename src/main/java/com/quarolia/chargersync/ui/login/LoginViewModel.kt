/*
 * State and repository calls shared by the login and register screens. login signs in, then loads
 * the user, then calls onSuccess. register does the same with registration alone. getUser drives
 * isGettingData, which is cleared only when its call ends.
 */
package com.quarolia.chargersync.ui.login

import androidx.lifecycle.MutableLiveData
import be.evrorio.core.ui.base.BaseViewModel
import com.quarolia.chargersync.repositories.UserRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LoginViewModel : BaseViewModel() {

    val privacyPolicyAccepted = MutableLiveData<Boolean>()
    /**
     * Starts false, so anything observing it sees invalid input until something sets it.
     */
    val areInputFieldsValid = MutableLiveData(false)
    /**
     * Starts true, so data counts as loading until getUser has finished.
     */
    private val _isGettingData = MutableStateFlow(true)
    val isGettingData: StateFlow<Boolean> = _isGettingData.asStateFlow()

    fun setIsGettingData(state: Boolean) {
        // tryEmit on a MutableStateFlow never fails. Emitting a value equal to the current one
        // does not notify collectors again.
        _isGettingData.tryEmit(state)
    }

    fun login(email: String, password: String, onSuccess: () -> Unit): Job =
        launchAndLoad {
            // Order matters: getUser runs only after login returns. If either throws, onSuccess is
            // never reached.
            UserRepository.login(email, password)
            UserRepository.getUser()
            onSuccess()
        }

    /**
     * Uses vmScope.launch directly rather than launchAndLoad.
     */
    fun getUser(): Job = vmScope.launch {
        try {
            UserRepository.getUser()
        } finally {
            // Cleared once getUser has finished, whether it returned or threw.
            _isGettingData.value = false
        }
    }

    fun register(
        email: String,
        password: String,
        confirmPassword: String,
        name: String,
        onSuccess: () -> Unit
    ): Job = launchAndLoad {
        UserRepository.register(email, password, confirmPassword, name)
        onSuccess()
    }

}
