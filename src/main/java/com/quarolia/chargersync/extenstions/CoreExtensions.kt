/*
 * Runs a blocking Retrofit call inside a suspending function and raises a plain Exception, built
 * from Networking.parseError's output, for non-2xx responses.
 */
package com.quarolia.chargersync.extenstions

import be.evrorio.networking.Networking

import com.quarolia.chargersync.R
import com.quarolia.chargersync.ui.App

import java.net.ConnectException
import java.net.UnknownHostException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Call

/**
 * Executes the call on [coroutineContext] and returns its body. Connection failures are
 * rethrown as an [UnknownHostException] carrying the [offlineMessage] text.
 */
suspend fun <T> doCallExtended(
    call: Call<T>,
    offlineMessage: Int = R.string.internet_connection_error,
    coroutineContext: CoroutineContext = Dispatchers.IO
): T {
    try {
        // Switching context keeps the blocking execute() off the caller's dispatcher, which is IO
        // by default.
        return withContext(coroutineContext) {
            val response = call.execute()

            if (response.isSuccessful)
                // A successful response with a null body throws NullPointerException here, which
                // the catch below rethrows unchanged.
                response.body()!!
            else
                throw Exception(Networking.parseError(response).toString())
        }
    } catch (e: Exception) {
        // Only the two connection errors are replaced, and CancellationException also passes
        // through untouched.
        throw when (e) {
            is UnknownHostException, is ConnectException -> {
                UnknownHostException(App.instance.getString(offlineMessage))
            }
            else -> e
        }
    }
}
