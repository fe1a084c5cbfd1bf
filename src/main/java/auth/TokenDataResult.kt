/*
 * Gson-mapped token response; a field missing from the JSON stays null.
 */
package auth

import com.google.gson.annotations.SerializedName

/**
 * Holds tokens plus an encrypted ticket and a redirect URL.
 */
data class TokenDataResult(
    @field:SerializedName("accessToken") val accessToken: String? = null,
    @field:SerializedName("refreshToken") val refreshToken: String? = null,
    @field:SerializedName("encryptedTicket") val encryptedTicket: String? = null,
    @field:SerializedName("redirectUrl") val redirectUrl: String? = null,
)
