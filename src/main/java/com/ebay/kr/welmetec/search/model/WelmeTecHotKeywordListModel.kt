/*
 * Wraps the hot keyword entries as a single list row; both diff checks just call the ListItem
 * defaults, so comparison follows that interface.
 */
package com.ebay.kr.welmetec.search.model

import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.welmetec.api.response.WelmeTecHotKeywordModel

data class WelmeTecHotKeywordListModel(
    val itemList: ArrayList<WelmeTecHotKeywordModel>
) : ListItem<WelmeTecHotKeywordListModel> {
    override fun isContentsSame(model: WelmeTecHotKeywordListModel): Boolean = super.isContentsSame(model)

    override fun isItemsSame(model: WelmeTecHotKeywordListModel): Boolean = super.isItemsSame(model)
}
