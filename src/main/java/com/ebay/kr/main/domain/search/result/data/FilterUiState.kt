package com.ebay.kr.main.domain.search.result.data

/**
 * What the result screen shows of a result beside its list: the keyword searched, the total
 * count text and the number of filters applied.
 */
data class FilterUiState(
    val keyword: String?,
    val totalCount: String?,
    val filterCount: Int
)
