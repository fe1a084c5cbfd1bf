package com.ebay.kr.vip.presentation.option.viewmodels

import app.diff2.DiffableItem

/**
 * One option title row of the option list: phase is the text shown (the selected value's text,
 * else the title), showSelected marks the first selected title, and the guide tooltip texts are
 * set only for an unselected title that has a value.
 */
data class OptionItemState2(
    val index: Int,
    val phase: String,
    val isDtvSelectionTopPaddingVisible: Boolean,
    val ignoreAutoScroll: Boolean,
    val showSelected: Boolean,
    val guideTooltipText: String?,
    val guideTooltipBody: String?
) : DiffableItem {
    override fun isItemsSame(o: Any): Boolean = index == (o as? OptionItemState2)?.index

    override fun isContentsSame(o: Any): Boolean = this == o
}
