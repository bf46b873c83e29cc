/*
 * Adds the app version header to every request passing through this OkHttp interceptor, then
 * forwards the rebuilt request.
 */
package com.quarolia.chargersync.networking.interceptors

import okhttp3.Interceptor
import okhttp3.Response

class AbbHeaderInterceptor(val versionName: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder().apply {
            // addHeader appends, so an X-APP-VERSION value already on the request is kept
            // alongside this one.
            addHeader(ABB_APP_VERSION_HEADER, versionName)
        }.build()

        return chain.proceed(requestBuilder)
    }

    companion object {
        const val ABB_APP_VERSION_HEADER = "X-APP-VERSION"
    }
}
