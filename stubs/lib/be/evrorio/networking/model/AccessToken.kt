// Stands in for the maker's be.evrorio.networking.model.AccessToken: the OAuth 2 token reply (RFC 6749 5.1).
package be.evrorio.networking.model

import com.google.gson.annotations.SerializedName

data class AccessToken(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("token_type") val tokenType: String? = null,
    @SerializedName("expires_in") val expiresIn: Long? = null,
    @SerializedName("refresh_token") val refreshToken: String
)
