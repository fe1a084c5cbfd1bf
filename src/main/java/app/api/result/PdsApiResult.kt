/*
 * Gson-mapped answer envelope with a numeric code, a generic data payload, a message and a private
 * resultAction, each defaulting to zero or null.
 */
package app.api.result

import com.google.gson.annotations.SerializedName

data class PdsApiResult<T>(
    @SerializedName("code")
    val resultCode: Int = 0,
    @SerializedName("data")
    val data: T? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("resultAction")
    private val resultAction: ResultAction? = null,
)
