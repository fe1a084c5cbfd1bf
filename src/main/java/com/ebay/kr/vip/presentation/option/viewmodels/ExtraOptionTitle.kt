/*
 * An extra-option title row. It is matched across updates by optionPosition and redrawn when the
 * title or selected flag changes.
 */
package com.ebay.kr.vip.presentation.option.viewmodels

import app.diff2.DiffableItem

data class ExtraOptionTitle(
    val optionPosition: Int,
    @JvmField
    val title: String,
    @JvmField
    val isSelected: Boolean
) : DiffableItem {
    override fun isItemsSame(o: Any): Boolean {
        return optionPosition == (o as ExtraOptionTitle).optionPosition
    }
    override fun isContentsSame(o: Any): Boolean {
        return this == o
    }
}
