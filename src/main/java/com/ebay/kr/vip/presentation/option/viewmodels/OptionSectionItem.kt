package com.ebay.kr.vip.presentation.option.viewmodels

import app.diff2.DiffableItem

/**
 * The section box row above a goods group's stock rows; isDtvSectionBoxVisible shows the box
 * frame (on in the selected stock list, off in the option list). A row of the option sheet's list
 * (the view model's rows are DiffableItems).
 */
data class OptionSectionItem(
    val section: OptionSectionData,
    val isDtvSectionBoxVisible: Boolean
) : DiffableItem {
    override fun isItemsSame(o: Any): Boolean = o is OptionSectionItem

    override fun isContentsSame(o: Any): Boolean = this == o
}
