package com.ebay.kr.gmarketui.common.viewholder

import com.ebay.kr.mage.arch.list.ListItem

/**
 * A list item whose impression is sent once: the flag lives on the item, so rebinding the same
 * item does not send it again.
 */
interface ImpressionTrackingItem<T> : ListItem<T> {
    fun isViewed(): Boolean

    fun setViewed(viewed: Boolean)
}
