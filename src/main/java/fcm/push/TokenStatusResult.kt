/*
 * Gson reads the token-status response's result number into a nullable Int.
 */
package fcm.push

import com.google.gson.annotations.SerializedName

data class TokenStatusResult(
        @SerializedName("result") val result : Int?
)
