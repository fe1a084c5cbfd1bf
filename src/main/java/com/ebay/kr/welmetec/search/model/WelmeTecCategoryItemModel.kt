/*
 * Wraps one category bar entry from the search result, together with its position, so it can be
 * shown as a row in a list that compares items through ListItem.
 */
package com.ebay.kr.welmetec.search.model

import com.ebay.kr.ralmelix.welmetec.api.NewWelmeTecSearchResult
import com.ebay.kr.mage.arch.list.ListItem

data class WelmeTecCategoryItemModel(
    val index: Int,
    val data: NewWelmeTecSearchResult.NewWelmeTecCategoryBar.WelmeTecCategoryInfo
) : ListItem<WelmeTecCategoryItemModel> {
    override fun isContentsSame(model: WelmeTecCategoryItemModel): Boolean {
        return super.isContentsSame(model)
    }

    /**
     * Two entries count as the same item only when all six listed fields of data match; index is
     * not compared, so an entry that only moved keeps its identity.
     */
    override fun isItemsSame(target: WelmeTecCategoryItemModel): Boolean {
        return this.data.apiUrl == target.data.apiUrl
                && this.data.apiPostBody == target.data.apiPostBody
                && this.data.parentCode == target.data.parentCode
                && this.data.type == target.data.type
                && this.data.imageUrl == target.data.imageUrl
                && this.data.isSelected == target.data.isSelected
    }
}
