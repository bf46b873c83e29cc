/*
 * Wraps the user-account REST endpoints, choosing the unprotected client for login and
 * password-reset flows and the protected client for calls tied to a signed-in user. Login stores
 * the returned token through Networking.saveAccessToken, while getUser and the app-settings calls
 * save their server responses into the local database through the two DAOs. Registration goes
 * through a private helper that turns server error bodies and connection failures into exception
 * messages.
 */
package com.quarolia.chargersync.repositories

import be.evrorio.networking.Networking
import be.evrorio.networking.base.BaseRepository

import com.quarolia.chargersync.R
import com.quarolia.chargersync.data.entities.User
import com.quarolia.chargersync.extenstions.doCallExtended
import com.quarolia.chargersync.hawkManager.HawkManager
import com.quarolia.chargersync.networking.ProtectedRestclient
import com.quarolia.chargersync.networking.UnprotectedRestclient
import com.quarolia.chargersync.networking.requests.ResetPasswordRequest
import com.quarolia.chargersync.networking.requests.UpdateNotificationsRequest
import com.quarolia.chargersync.networking.requests.UpdateUserRequest
import com.quarolia.chargersync.ui.App
import com.onesignal.OneSignal

import java.net.ConnectException
import java.net.UnknownHostException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Call

object UserRepository : BaseRepository {
    /**
     * Both DAOs are fetched once, when the object is first used, from App.database.
     */
    val userDao = App.database.userDao()
    val appSettingsDao = App.database.appSettingsDao()

    suspend fun login(email: String, password: String) {
        val token = doCallExtended(UnprotectedRestclient.getService.loginWithPassword(
            "password",
            "YOUR_CLIENT_ID",
            "YOUR_CLIENT_SECRET",
            email, password),
            R.string.internet_connection_issue
        )
        // The token from the password grant is handed to Networking for storage; nothing else in
        // this method keeps it.
        Networking.saveAccessToken(token)
    }

    suspend fun getUser(): User {
        val user = doCall(ProtectedRestclient.getService.getUser())
        // The user id is written to HawkManager and, as a string, to OneSignal before the row is
        // cached locally.
        HawkManager.setCurrentUserId(user.id)
        //Set external user id for pushes
        OneSignal.setExternalUserId(user.id.toString())
        userDao.insert(user)
        return user
    }

    suspend fun register(email: String, password: String, confirmPassword: String, name: String) {
        // Uses the private helper rather than doCall, so a failed registration reports the first
        // server error's detail as its message.
        doCallForRegister(ProtectedRestclient.getService.register(email, password, confirmPassword, name))
    }

    suspend fun verifyAccount(token: String) {
        doCall(ProtectedRestclient.getService.verifyAccount(token))
    }

    suspend fun requestPasswordReset(email: String) {
        doCall(UnprotectedRestclient.getService.requestPasswordReset(email))
    }

    suspend fun verifyPasswordResetCode(email: String, code: String): String {
        // Reads the "newCode" field from the JSON response; if the field is absent, get returns
        // null and asString throws.
        return doCall(UnprotectedRestclient.getService.verifyPasswordResetCode(email, code)).get("newCode").asString
    }

    suspend fun resetPassword(
        email: String,
        password: String,
        passwordConfirmation: String,
        code: String
    ) {
        // Sends the reset code together with the new password and its confirmation in one
        // ResetPasswordRequest body.
        doCall(
            UnprotectedRestclient.getService.requestPasswordReset(
                ResetPasswordRequest(
                    email,
                    password,
                    passwordConfirmation,
                    code
                )
            )
        )
    }

    suspend fun changePassword(
        oldPassword: String,
        newPassword: String,
        newPasswordConfirmation: String
    ) {
        doCall(
            ProtectedRestclient.getService.changePassword(
                oldPassword,
                newPassword,
                newPasswordConfirmation
            )
        )
    }

    suspend fun getAppSettings() {
        val settings = doCall(ProtectedRestclient.getService.getAppSettings())
        // The server's settings replace the cached settings so local reads match the server.
        appSettingsDao.insert(settings)
    }

    suspend fun updateNotifications(notificationsRequest: UpdateNotificationsRequest) {
        val settings = doCall(ProtectedRestclient.getService.updateNotifications(notificationsRequest))
        // The server returns the updated settings, and they are cached just like in
        // getAppSettings.
        appSettingsDao.insert(settings)
    }

    suspend fun deleteUser() {
        doCall(ProtectedRestclient.getService.deleteUser())
    }

    suspend fun updateUser(user: User) {
        // Null name or authen values are sent as empty strings, not left out.
        doCall(
            ProtectedRestclient.getService.updateUser(
                UpdateUserRequest(
                    user.name ?: "",
                    user.authen ?: ""
                )
            )
        )
    }

    // Runs the call and turns connection failures into a readable offline message
    private suspend fun <T> doCallForRegister(
        call: Call<T>,
        offlineMessage: Int = R.string.internet_connection_error,
        coroutineContext: CoroutineContext = Dispatchers.IO
    ): T {
        try {
            // call.execute() blocks, so it runs on the given context, which defaults to
            // Dispatchers.IO.
            return withContext(coroutineContext) {
                val response = call.execute()

                if (response.isSuccessful) {
                    // A successful response with no body throws here, and the catch rethrows it
                    // unchanged.
                    return@withContext response.body()!!
                }

                val responseError = Networking.parseError(response)
                // With a non-empty errors list, only the first entry's detail becomes the message;
                // otherwise the whole parsed error's toString is used.
                if (responseError.errors?.isNotEmpty() == true)
                    throw Exception(responseError.errors?.firstOrNull()?.detail)
                else throw Exception(responseError.toString())
            }
        } catch (e: Exception) {
            // Both connection failures come out as UnknownHostException carrying the localized
            // offlineMessage text; any other exception passes through as is.
            throw when (e) {
                is UnknownHostException,
                is ConnectException ->
                    UnknownHostException(
                        App.instance.getString(
                            offlineMessage
                        )
                    )
                else -> e
            }
        }
    }
}
