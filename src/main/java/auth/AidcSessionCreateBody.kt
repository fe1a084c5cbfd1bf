package auth

import com.google.gson.annotations.SerializedName

/**
 * Request
 */
data class AidcSessionCreateBody(
    @field:SerializedName("sessionTypes")
    val sessionTypes: List<String>
)
