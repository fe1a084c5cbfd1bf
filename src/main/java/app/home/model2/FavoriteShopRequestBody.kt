/*
 * Gson request body carrying a seller customer number and an optional call type.
 */
package app.home.model2

import com.google.gson.annotations.SerializedName

data class FavoriteShopRequestBody(
    @SerializedName("sellCustNo")
    val sellCustNo: String,
    @SerializedName("callType")
    val callType: String? = null
)
