/*
 * Holds one key and value pair for Gson; either may be null.
 */
package app.cart

import com.google.gson.annotations.SerializedName

data class Cookies(
    @SerializedName("key")
    var key: String? = null,
    @SerializedName("value")
    var value: String? = null
)
