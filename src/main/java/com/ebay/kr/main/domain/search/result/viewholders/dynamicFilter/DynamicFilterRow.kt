package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter

import filter.FilterItem

/** A row of the dynamic filter list that is not a filter section (an address, a banner, a blank). */
interface DynamicFilterRow : FilterItem
