/*
 * Builds the authenticated Retrofit client on BaseRestClient by overriding its base URL, timeouts
 * and interceptor list, and exposes ApiManagerService through getService. onRefreshToken renews
 * the token through UnprotectedRestclient rather than through this client.
 */
package com.quarolia.chargersync.networking

import be.evrorio.networking.base.BaseRestClient
import be.evrorio.networking.model.AccessToken

import com.quarolia.chargersync.networking.interceptors.AbbHeaderInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient

object ProtectedRestclient : BaseRestClient() {

    override val protectedClient = true

    override fun getBaseUrl(): String = "https://backend.example/"

    val getService: ApiManagerService by lazy {
        getRetrofit.create(ApiManagerService::class.java)
    }

    /**
     * Blocks the calling thread through execute(), which throws on network failure; body() is null
     * for a non-success response, so null is returned then.
     */
    override fun onRefreshToken(refreshToken: String): AccessToken? {
        return UnprotectedRestclient.getService.refreshToken(
            "refresh_token", clientId, clientSecret, refreshToken
        ).execute().body()
    }

    override fun enableProxyManInterceptor(): Boolean {
        return false
    }

    /**
     * callTimeout caps the whole call at one minute, so connect, write and read together cannot
     * run past it even though each also allows a minute.
     */
    override fun createHttpClient(): OkHttpClient {
        return super.createHttpClient().newBuilder().callTimeout(1, TimeUnit.MINUTES)
            .connectTimeout(1, TimeUnit.MINUTES).readTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES).build()
    }

    override fun getInterceptors(): MutableList<Interceptor> {
        val list: MutableList<Interceptor> = mutableListOf(
            httpLoggingInterceptor,
            headerInterceptor,
            AbbHeaderInterceptor(versionName)
        )
        return list
    }
}
