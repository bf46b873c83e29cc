// Stands in for the maker's be.evrorio.networking.base.BaseNetworkingListeners: the app's hooks into
// logout and error parsing.
package be.evrorio.networking.base

import be.evrorio.networking.Networking
import be.evrorio.networking.model.ApiError
import retrofit2.Response

interface BaseNetworkingListeners {

    /** Shows the logged-out app: the launcher activity on a fresh task. */
    fun logout() {
        Networking.startLauncherActivity()
    }

    /** The app's own clean-up; runs before [logout]. */
    fun extraLogoutStep() {}

    fun parseError(response: Response<*>): ApiError
}
