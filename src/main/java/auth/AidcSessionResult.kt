package auth

import com.google.gson.annotations.SerializedName

/**
 * Response
 */
data class AidcSessionResult(
    @field:SerializedName("sessionType")
    val sessionType: String? = null,
    @field:SerializedName("sessionData")
    val sessionData: AidcSessionData? = null,
)
