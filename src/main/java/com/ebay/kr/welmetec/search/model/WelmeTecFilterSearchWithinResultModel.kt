/*
 * Search-within-results filter row that keeps earlier keywords in a mutable list; two rows are the
 * same item while their lists hold equal strings in the same order.
 */
package com.ebay.kr.welmetec.search.model

import com.ebay.kr.mage.arch.list.ListItem

class WelmeTecFilterSearchWithinResultModel : ListItem<WelmeTecFilterSearchWithinResultModel> {
    val previousSearchKeywordList: MutableList<String> = arrayListOf<String>()
    override fun isContentsSame(model: WelmeTecFilterSearchWithinResultModel): Boolean {
        return super.isContentsSame(model)
    }

    override fun isItemsSame(target: WelmeTecFilterSearchWithinResultModel): Boolean = target.previousSearchKeywordList == this.previousSearchKeywordList
}
