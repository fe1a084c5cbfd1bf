package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter

import app.listing.DynamicFilterMData
import com.ebay.kr.mage.arch.list.ListItem

/** The search result row that holds the dynamic filter [data]; its list loses the rounded top. */
data class DynamicFilterListItem(val data: DynamicFilterMData) : ListItem<DynamicFilterListItem>
