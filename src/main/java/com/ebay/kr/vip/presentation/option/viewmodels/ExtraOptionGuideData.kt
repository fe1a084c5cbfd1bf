package com.ebay.kr.vip.presentation.option.viewmodels

import app.diff2.DiffableItem

/**
 * The guide row shown above the extra options: texts are the guide lines the description holder
 * turns into one text (none shown when null).
 */
data class ExtraOptionGuideData(
    @JvmField val texts: List<*>?
) : DiffableItem {
    override fun isItemsSame(o: Any): Boolean = this == o

    override fun isContentsSame(o: Any): Boolean = this == o
}
