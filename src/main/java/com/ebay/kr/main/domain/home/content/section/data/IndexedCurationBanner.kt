package com.ebay.kr.main.domain.home.content.section.data

import com.ebay.kr.mage.arch.list.ListItem

/** One banner of a banner curation row with its position in the row. */
data class IndexedCurationBanner(
    val index: Int,
    val banner: CurationTabItem,
) : ListItem<IndexedCurationBanner>
