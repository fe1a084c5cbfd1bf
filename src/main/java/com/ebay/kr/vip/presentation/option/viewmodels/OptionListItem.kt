package com.ebay.kr.vip.presentation.option.viewmodels

import app.diff2.DiffableItem
import com.ebay.kr.mage.ui.common.DisplayText

open class OptionListItem(
    @JvmField val options: List<DisplayText>
) : DiffableItem {
    /**
     * Treated as a single item. Contents compare the whole list element by element.
     */
    override fun isItemsSame(o: Any): Boolean = true
    override fun isContentsSame(o: Any): Boolean {
        return options == (o as OptionListItem).options
    }
}
