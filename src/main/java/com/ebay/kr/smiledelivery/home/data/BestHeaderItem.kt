package com.ebay.kr.smiledelivery.home.data

import com.ebay.kr.mage.arch.list.ListItem

/** The best list's first row: the page's title and text ([pageInfo]). */
data class BestHeaderItem(val pageInfo: BestPageInfo?) : ListItem<BestHeaderItem>
