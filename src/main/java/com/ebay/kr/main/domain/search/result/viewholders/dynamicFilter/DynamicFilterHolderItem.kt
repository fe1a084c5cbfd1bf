package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter

/**
 * A dynamic filter chip as the chip list keys it: [filterValue], the value the chip sends as the
 * filter (LazyFilterListBuilder's item key, CartRecommenderItemPredicate variant 2).
 */
interface DynamicFilterHolderItem {
    val filterValue: String
}
