/*
 * Gson-mapped redirect response holding a target URL and an HTTP status, both nullable.
 */
package app.listing

import com.google.gson.annotations.SerializedName

data class RedirectData @JvmOverloads internal constructor(
    @SerializedName("redirectUrl") val redirectUrl: String? = null,
    @SerializedName("httpStatus") val httpStatus: Int? = null
)
