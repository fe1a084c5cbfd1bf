package com.ebay.kr.vip.presentation.option.viewmodels

import app.diff2.DiffableItem

/**
 * The group selection row of the option list: the group's title, and the picked related item's
 * title and place, marked when one is picked.
 */
data class GroupSelectionItem(
    val groupTitle: String?,
    val title: String?,
    val subTitle: String?,
    val isSelected: Boolean
) : DiffableItem {
    override fun isItemsSame(o: Any): Boolean = o is GroupSelectionItem

    override fun isContentsSame(o: Any): Boolean = this == o
}
