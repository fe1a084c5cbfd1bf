package app.home.model2

import app.json.JsonField

/**
 * callType defaults to null, so callers may pass only sellCustNo.
 */
data class FavoriteShopRequestBody(
    @JsonField("sellCustNo")
    val sellCustNo: String,
    @JsonField("callType")
    val callType: String? = null
)
