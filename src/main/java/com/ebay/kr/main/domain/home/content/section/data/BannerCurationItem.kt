package com.ebay.kr.main.domain.home.content.section.data

import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.main.domain.home.content.section.manager.ContentType

/**
 * A banner curation section as one list row: its template type (BannerCurationA shows the banners
 * as a horizontal row, BannerCurationC hides them) and what it shows.
 */
data class BannerCurationItem(
    val contentType: ContentType,
    val sectionUi: BannerCurationSectionUi,
) : ListItem<BannerCurationItem>
