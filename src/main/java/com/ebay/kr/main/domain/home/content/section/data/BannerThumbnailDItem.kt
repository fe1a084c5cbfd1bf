package com.ebay.kr.main.domain.home.content.section.data

import com.ebay.kr.mage.arch.list.ListItem

/**
 * One thumbnail card of a BANNER_THUMBNAIL_D row (BannerThumbnailDViewHolder): its curation banner
 * and how many cards the row holds, so the first and last cards can round their outer corners.
 */
data class BannerThumbnailDItem(
    val curation: CurationTabItem,
    val itemCount: Int,
) : ListItem<BannerThumbnailDItem>
