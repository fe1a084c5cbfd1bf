/*
 * Gson request body with a customer number and goods code list, both mutable nullable strings.
 */
package broadcast.model

import com.google.gson.annotations.SerializedName

data class SyroTroPlayerFavoriteRequest(
    @field:SerializedName("CustNo") var custNo: String? = null,
    @field:SerializedName("GoodsCodeList") var goodsCodeList: String? = null
)
