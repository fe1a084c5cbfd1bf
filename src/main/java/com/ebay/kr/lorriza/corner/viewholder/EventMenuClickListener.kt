package com.ebay.kr.lorriza.corner.viewholder

import com.ebay.kr.lorriza.corner.data.BannerItem

/**
 * Told when an event menu entry is tapped (its position and banner). The event holder handles it
 * as onContentSelected; onMenuItemClicked is the name the menu holder calls.
 */
interface EventMenuClickListener {
    fun onContentSelected(pos: Int, data: BannerItem)

    fun onMenuItemClicked(pos: Int, data: BannerItem) = onContentSelected(pos, data)
}
