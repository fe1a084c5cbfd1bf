/*
 * Gson body for auth logging, holding a logging type, token strings, a cookie and response text.
 */
package auth

import com.google.gson.annotations.SerializedName

/**
 * Every field is mutable and null by default.
 */
data class AuthLogBodyData(
    @field:SerializedName("loggingType")
    var loggingType: String? = null,
    @field:SerializedName("at")
    var at: String? = null,
    @field:SerializedName("rt")
    var rt: String? = null,
    @field:SerializedName("cookie")
    var cookie: String? = null,
    @field:SerializedName("response")
    var response: String? = null,
)
