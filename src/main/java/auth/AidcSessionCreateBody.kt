package auth

import com.google.gson.annotations.SerializedName

/**
 * Request
 */
internal data class AidcSessionCreateBody(
    @field:SerializedName("sessionTypes")
    val sessionTypes: List<String>
)
