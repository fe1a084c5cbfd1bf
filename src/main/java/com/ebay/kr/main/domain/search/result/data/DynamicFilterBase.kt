package com.ebay.kr.main.domain.search.result.data

import com.ebay.kr.mage.arch.list.ListItem

/**
 * The base of the search result's dynamic filter data (DynamicFilterMData): a row of the result
 * list, the same row while its data is equal.
 */
abstract class DynamicFilterBase : ListItem<DynamicFilterBase>
