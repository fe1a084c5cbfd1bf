package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter

/**
 * Marks a row that may stand in the search result's dynamic filter list (notice and content
 * banners, the mini filter, empty and address rows) beside the filter groups themselves.
 */
interface DynamicFilterRow
