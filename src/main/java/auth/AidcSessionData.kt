package auth

import com.google.gson.annotations.SerializedName

/**
 * Response
 */
data class AidcSessionData(
    @field:SerializedName("buyerSid")
    val buyerSid: String? = null,
    @field:SerializedName("isSuccess")
    val isSuccess: Boolean = false,
)
