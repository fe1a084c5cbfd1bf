/*
 * Wraps a section title as a diffable list entry: equal titles match as items, yet always report
 * changed contents.
 */
package com.ebay.kr.vip.presentation.detail.data

import app.diff2.DiffableItem

data class BroadCastItemsTitle(
    @JvmField
    val title: String,
) : DiffableItem {
    override fun toString() = "BroadCastItemsTitle(title=$title)"

    override fun isItemsSame(other: Any) = equals(other)

    override fun isContentsSame(other: Any) = false
}
