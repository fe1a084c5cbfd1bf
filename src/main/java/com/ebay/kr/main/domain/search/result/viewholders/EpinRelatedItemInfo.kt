package com.ebay.kr.main.domain.search.result.viewholders

/**
 * Which item card gets a pin of related items: the card's item number, the url the related items
 * are fetched from, and how many rows after the card the pin goes (1 when not given).
 */
data class EpinRelatedItemInfo(
    val itemNo: String? = null,
    val requestUrl: String? = null,
    val insertOffset: Int? = null
)
