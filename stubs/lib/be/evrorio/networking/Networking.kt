// Stands in for the maker's be.evrorio.networking.Networking: the app's networking settings, the stored
// access token and logout.
package be.evrorio.networking

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import be.evrorio.networking.base.BaseNetworkingListeners
import be.evrorio.networking.model.AccessToken
import be.evrorio.networking.model.ApiError
import com.orhanobut.hawk.Hawk
import retrofit2.Response

object Networking {
    private const val ACCESS_TOKEN = "access_token"

    internal lateinit var context: Context
        private set
    private var packageName = ""
    var appName = ""
        private set
    var clientId = ""
        private set
    var clientSecret = ""
        private set
    var versionCode = ""
        private set
    var versionName = ""
        private set
    var apiVersion = ""
        private set
    private lateinit var listeners: BaseNetworkingListeners

    /** The stored token (kept in Hawk, which CoreApp sets up); null when logged out. */
    val accessToken: AccessToken?
        get() = Hawk.get<AccessToken?>(ACCESS_TOKEN, null)

    fun saveAccessToken(token: AccessToken) {
        Hawk.put(ACCESS_TOKEN, token)
    }

    fun parseError(response: Response<*>): ApiError = listeners.parseError(response)

    /** Forgets the token, runs the app's logout steps and brings up the launcher activity; safe from any thread. */
    fun logout() {
        Hawk.delete(ACCESS_TOKEN)
        Handler(Looper.getMainLooper()).post {
            listeners.extraLogoutStep()
            listeners.logout()
        }
    }

    internal fun startLauncherActivity() {
        val intent = context.packageManager.getLaunchIntentForPackage(packageName) ?: return
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    class Builder(context: Context) {
        private val context = context.applicationContext ?: context
        private var packageName = context.packageName
        private var appName = ""
        private var clientId = ""
        private var clientSecret = ""
        private var versionCode = ""
        private var versionName = ""
        private var apiVersion = ""
        private var listeners: BaseNetworkingListeners? = null

        fun setPackageName(packageName: String) = apply { this.packageName = packageName }
        fun setAppName(appName: String) = apply { this.appName = appName }
        fun setClientIdValue(clientId: String) = apply { this.clientId = clientId }
        fun setClientSecretValue(clientSecret: String) = apply { this.clientSecret = clientSecret }
        fun setVersionCode(versionCode: String) = apply { this.versionCode = versionCode }
        fun setVersionName(versionName: String) = apply { this.versionName = versionName }
        fun setApiVersion(apiVersion: String) = apply { this.apiVersion = apiVersion }
        fun setNetworkingListeners(listeners: BaseNetworkingListeners) = apply { this.listeners = listeners }

        fun build() {
            Networking.context = context
            Networking.packageName = packageName
            Networking.appName = appName
            Networking.clientId = clientId
            Networking.clientSecret = clientSecret
            Networking.versionCode = versionCode
            Networking.versionName = versionName
            Networking.apiVersion = apiVersion
            Networking.listeners = requireNotNull(listeners) { "setNetworkingListeners is required" }
        }
    }
}
