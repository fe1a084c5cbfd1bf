/*
 * Gson maps three JSON keys of the same names onto the code, name and image URL fields, and a key
 * that is missing leaves its field null.
 */
package app.recent

import com.google.gson.annotations.SerializedName

data class RecentItemData(
    @field:SerializedName("goodsCode") var goodsCode: String? = null,
    @field:SerializedName("goodsName") var goodsName: String? = null,
    @field:SerializedName("imageUrl") var imageUrl: String? = null
)
