/*
 * A list row for a "more" button carrying an optional, mutable filter header type; both diff
 * checks call the ListItem defaults unchanged.
 */
package com.ebay.kr.welmetec.search.model

import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.welmetec.search.widget.WelmeTecFilterView

data class WelmeTecMoreButtonModel(
    var type: WelmeTecFilterView.FilterHeaderType? = null
) : ListItem<WelmeTecMoreButtonModel> {
    override fun isContentsSame(model: WelmeTecMoreButtonModel): Boolean = super.isContentsSame(model)

    override fun isItemsSame(model: WelmeTecMoreButtonModel): Boolean = super.isItemsSame(model)
}
