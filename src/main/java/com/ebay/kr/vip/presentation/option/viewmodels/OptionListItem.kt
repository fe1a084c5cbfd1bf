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

    /**
     * A shopping option row of the sheet: its texts and the option's discount guide
     * ([optionItemInfo]), whose discount texts the sheet's container shows when the option is chosen.
     */
    class ShoppingOptionItem(
        options: List<DisplayText>,
        val optionItemInfo: DiscountGuideViewData,
    ) : OptionListItem(options)
}
