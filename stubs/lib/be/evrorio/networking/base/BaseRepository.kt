// Stands in for the maker's be.evrorio.networking.base.BaseRepository: runs Retrofit calls off the main thread.
package be.evrorio.networking.base

import be.evrorio.core.R
import be.evrorio.networking.Networking
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call

interface BaseRepository {

    /**
     * The body of a 2xx reply (Unit when it has none); a non-2xx reply throws with the parsed [ApiError]
     * as message, an unreachable host with the offline text.
     */
    suspend fun <T> doCall(call: Call<T>): T = withContext(Dispatchers.IO) {
        val response = try {
            call.execute()
        } catch (e: UnknownHostException) {
            throw UnknownHostException(Networking.context.getString(R.string.internet_connection_error))
        } catch (e: ConnectException) {
            throw UnknownHostException(Networking.context.getString(R.string.internet_connection_error))
        }
        if (!response.isSuccessful) throw Exception(Networking.parseError(response).toString())
        @Suppress("UNCHECKED_CAST")
        response.body() ?: Unit as T
    }
}
