/*
 * Gson-mapped category bar that exposes its parsed category and subcategory lists through the
 * NewWelmeTecSearchResult.WelmeTecCategoryBarInfo interface using plain getters.
 */
package com.ebay.kr.welmetec.api.response

import com.ebay.kr.ralmelix.welmetec.api.NewWelmeTecSearchResult
import com.ebay.kr.welmetec.api.response.common.WelmeTecCategoryModel
import com.google.gson.annotations.SerializedName

data class WelmeTecCategoryBar(
    @SerializedName("hasSubCategoryBar")
    override var HasSubCategoryBar: Boolean = false,

    @SerializedName("categories")
    var categories: ArrayList<WelmeTecCategoryModel>? = null,

    @SerializedName("subCategories")
    var subCategories: ArrayList<WelmeTecCategoryModel>? = null
) : NewWelmeTecSearchResult.WelmeTecCategoryBarInfo<WelmeTecCategoryModel> {

    /**
     * Reads the backing field on each access, so a later reassignment of categories shows through
     * the interface; it stays null unless a list is set.
     */
    override val categoryInfos: ArrayList<WelmeTecCategoryModel>? get() = this.categories

    override val subCategoryInfos: ArrayList<WelmeTecCategoryModel>? get() = this.subCategories
}
