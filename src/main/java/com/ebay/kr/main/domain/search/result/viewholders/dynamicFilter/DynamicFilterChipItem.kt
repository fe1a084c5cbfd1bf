package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter

/**
 * One chip of the dynamic filter: the filter [filterId] it selects, and the key [uniqueId] under
 * which DynamicFilterCache keeps the element that the chip opens.
 */
data class DynamicFilterChipItem(
    val filterId: String?,
    val uniqueId: String?,
)
