package com.ebay.kr.vip.presentation.option.viewmodels

import app.diff2.DiffableItem

class SimpleTextItem(
    val value: String,
    val label: String,
    val hint: String,
    val selected: Boolean
) : DiffableItem {
    /** The row's title as the pickup-guide row (ActionViewHolder) shows it. */
    @JvmField
    var title: String? = null

    /** The row's description text (ActionViewHolder). */
    @JvmField
    var description: String? = null

    /** Whether the row's action text shows (ActionViewHolder). */
    @JvmField
    var showAction: Boolean = false

    /** The guide page the row's action opens (the pickup location, ActionClickListener kind 21). */
    @JvmField
    var guideUrl: String? = null

    /**
     * Any two items count as the same one. Only a label change triggers a rebind.
     */
    override fun isItemsSame(o: Any): Boolean = true

    override fun isContentsSame(o: Any): Boolean {
        return label == (o as SimpleTextItem).label
    }
}
