package com.ebay.kr.vip.presentation.option.viewmodels

import app.diff2.DiffableItem

class SimpleTextItem(
    val value: String,
    val label: String,
    val hint: String,
    val selected: Boolean
) : DiffableItem {
    /**
     * Any two items count as the same one. Only a label change triggers a rebind.
     */
    override fun isItemsSame(o: Any): Boolean = true

    override fun isContentsSame(o: Any): Boolean {
        return label == (o as SimpleTextItem).label
    }
}
