package com.ebay.kr.lorriza.corner.viewholder

import com.ebay.kr.lorriza.corner.data.BannerItem

/**
 * Told when a best-menu tab is tapped (its position and banner). The best holder handles it as
 * onItemClick; onItemSelected is the name the tab holder calls.
 */
interface BestMenuItemClickListener {
    fun onItemClick(position: Int, data: BannerItem)

    fun onItemSelected(position: Int, data: BannerItem) = onItemClick(position, data)
}
