/*
 * Describes one category entry from the response, with an API URL and post body, a parent code, a
 * type and an image URL, and serves both as a list item and as a category-bar
 * WelmeTecCategoryInfo.
 */
package com.ebay.kr.welmetec.api.response.common

import com.ebay.kr.ralmelix.welmetec.api.NewWelmeTecSearchResult
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.welmetec.search.model.WelmeTecFilterChildModel
import com.google.gson.annotations.SerializedName

data class WelmeTecCategoryModel(
    // api URL
    @SerializedName("apiUrl")
    override var apiUrl: String? = null,

    // api Post body
    @SerializedName("apiPostBody")
    override var apiPostBody: String? = null,

    // 상위 카테고리
    @SerializedName("parentCode")
    override var parentCode: String? = null,

    @SerializedName("type")
    override var type: Int = 0,

    // 이미지 url
    @SerializedName("imageUrl")
    override var imageUrl: String? = null,
) : WelmeTecFilterChildModel(),
    ListItem<WelmeTecCategoryModel>,
    NewWelmeTecSearchResult.NewWelmeTecCategoryBar.WelmeTecCategoryInfo
{
    // Two items match only when data class equality over these five constructor properties holds
    // and the parent class equals also holds.
    override fun isItemsSame(target: WelmeTecCategoryModel): Boolean = this == target && super.equals(target)

    override fun isContentsSame(model: WelmeTecCategoryModel): Boolean = super.isContentsSame(model)
}
