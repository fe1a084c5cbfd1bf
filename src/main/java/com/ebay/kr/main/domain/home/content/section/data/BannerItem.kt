package com.ebay.kr.main.domain.home.content.section.data

import com.ebay.kr.mage.arch.list.ListItem

/**
 * One banner of a banner grid or pager with its position among the section's banners; the last
 * tile of a collapsed grid is a "view all" banner (CurationTabItem.isViewAll).
 */
data class BannerItem(
    val index: Int,
    val data: CurationTabItem,
) : ListItem<BannerItem> {
    /** What the banner is read out as; an empty text when the banner has none. */
    val description: String get() = data.description.orEmpty()

    fun imageUrl(): String? = data.imageUrl
}
