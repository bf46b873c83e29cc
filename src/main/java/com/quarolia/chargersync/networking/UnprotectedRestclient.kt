/*
 * Builds a second BaseRestClient whose protectedClient is false; ProtectedRestclient sends its
 * token refresh through this object's getService. The base URL, one-minute timeouts and
 * interceptor list match those of the protected client.
 */
package com.quarolia.chargersync.networking

import be.evrorio.networking.base.BaseRestClient

import com.quarolia.chargersync.networking.interceptors.AbbHeaderInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient

object UnprotectedRestclient : BaseRestClient() {
    override val protectedClient: Boolean
        get() = false
    override fun enableProxyManInterceptor(): Boolean = false

    override fun getBaseUrl(): String = "https://backend.example/"

    /**
     * Created on first access under Kotlin's default synchronized lazy, so getRetrofit is read
     * only then and the same service instance is reused afterwards.
     */
    val getService: ApiManagerService by lazy {
        getRetrofit.create(ApiManagerService::class.java)
    }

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
