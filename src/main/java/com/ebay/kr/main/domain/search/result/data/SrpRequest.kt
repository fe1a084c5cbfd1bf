package com.ebay.kr.main.domain.search.result.data

/**
 * The search result request: the api url to load (keyword or category search, a filter or the
 * next page's link) and whether a filter click made it.
 */
data class SrpRequest(
    var url: String? = null,
    var isFilterClick: Boolean = false
)
