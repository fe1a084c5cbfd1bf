package app.recent

import json.JsonField

/**
 * Every field is nullable and defaults to null, so missing JSON keys stay null.
 */
data class RecentItemData(
    @field:JsonField("goodsCode") var goodsCode: String? = null,
    @field:JsonField("goodsName") var goodsName: String? = null,
    @field:JsonField("imageUrl") var imageUrl: String? = null
)
