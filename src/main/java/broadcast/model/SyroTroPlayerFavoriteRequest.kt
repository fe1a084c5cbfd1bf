package broadcast.model

import json.JsonField

/**
 * Both fields are mutable and null by default. The goods codes travel as a single string.
 */
data class SyroTroPlayerFavoriteRequest(
    @field:JsonField("CustNo") var custNo: String? = null,
    @field:JsonField("GoodsCodeList") var goodsCodeList: String? = null
)
