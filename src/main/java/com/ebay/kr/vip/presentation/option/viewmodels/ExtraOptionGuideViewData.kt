/*
 * A guide-line row that matches other rows by full equality and always reports unchanged contents.
 */
package com.ebay.kr.vip.presentation.option.viewmodels

import app.diff2.DiffableItem

data class ExtraOptionGuideViewData(
    val additionGuide: List<String>?
) : DiffableItem {
    override fun isItemsSame(o: Any): Boolean {
        return this == o
    }

    override fun isContentsSame(o: Any): Boolean {
        return true
    }
}
