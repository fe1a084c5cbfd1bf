package com.ebay.kr.main.domain.home.content.section.data

import com.ebay.kr.mage.arch.list.ListItem

/** A banner of a curation section as one list row (BannerItemCViewHolder). */
data class CurationBannerItem(
    val banner: CurationTabItem,
) : ListItem<CurationBannerItem> {
    fun tabItem(): CurationTabItem = banner
}
