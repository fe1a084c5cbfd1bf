package com.ebay.kr.vip.presentation.option.viewmodels

import app.diff2.DiffableItem

data class ExtraOptionText(
    val optionPosition: Int,
    val textOptionPosition: Int,
    val title: String,
    val input: String,
    val isSoldOut: Boolean
) : DiffableItem {
    /** A sold-out text option takes no input (its row ignores clicks). */
    val isDisabled: Boolean
        get() = isSoldOut

    /** The option's number as its click tracking sends it ("asn"): its position. */
    val optionNo: Int
        get() = optionPosition

    /**
     * Identity is optionPosition alone. All other fields, textOptionPosition included, are
     * compared as contents.
     */
    override fun isItemsSame(o: Any): Boolean {
        return optionPosition == (o as ExtraOptionText).optionPosition
    }

    override fun isContentsSame(o: Any): Boolean {
        return this == o
    }
}
