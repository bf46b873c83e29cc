// Stands in for the maker's be.evrorio.networking.base.BaseRestClient: OkHttp and Retrofit (Gson) for one
// backend, with the bearer token and its refresh on protected clients. The system property
// chargersync.backend.url, when set, replaces getBaseUrl().
package be.evrorio.networking.base

import be.evrorio.networking.Networking
import be.evrorio.networking.model.AccessToken
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

abstract class BaseRestClient {

    abstract val protectedClient: Boolean

    abstract fun getBaseUrl(): String

    open fun enableProxyManInterceptor(): Boolean = false

    /** A new token for [refreshToken], or null when the refresh was refused (which logs out). */
    open fun onRefreshToken(refreshToken: String): AccessToken? = null

    val versionName: String get() = Networking.versionName
    val clientId: String get() = Networking.clientId
    val clientSecret: String get() = Networking.clientSecret

    val httpLoggingInterceptor: Interceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)

    val headerInterceptor = Interceptor { chain ->
        val request = chain.request().newBuilder().header("Accept", "application/json")
        val token = if (protectedClient) Networking.accessToken else null
        if (token != null) request.header(AUTHORIZATION, token.bearer())
        chain.proceed(request.build())
    }

    /** On a 401 to a protected client: refresh once and retry, or log out when the refresh is refused. */
    private val tokenAuthenticator = Authenticator { _, response ->
        if (response.priorResponse != null) return@Authenticator null
        synchronized(this) {
            val token = Networking.accessToken ?: return@Authenticator null
            // Another call may have refreshed the token since this request was sent.
            if (response.request.header(AUTHORIZATION) == token.bearer()) {
                val refreshed = onRefreshToken(token.refreshToken)
                if (refreshed == null) {
                    Networking.logout()
                    return@Authenticator null
                }
                Networking.saveAccessToken(refreshed)
            }
            Networking.accessToken?.let { response.request.newBuilder().header(AUTHORIZATION, it.bearer()).build() }
        }
    }

    open fun getInterceptors(): MutableList<Interceptor> = mutableListOf(httpLoggingInterceptor, headerInterceptor)

    open fun createHttpClient(): OkHttpClient = OkHttpClient.Builder().apply {
        getInterceptors().forEach { addInterceptor(it) }
        if (protectedClient) authenticator(tokenAuthenticator)
    }.build()

    val getHttpClient: OkHttpClient by lazy { createHttpClient() }

    val getRetrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(System.getProperty(BACKEND_URL_PROPERTY) ?: getBaseUrl())
            .client(getHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    private fun AccessToken.bearer() = "Bearer $accessToken"

    companion object {
        const val BACKEND_URL_PROPERTY = "chargersync.backend.url"
        private const val AUTHORIZATION = "Authorization"
    }
}
