package com.ebay.kr.main.domain.search.result.viewholders.groupingItem

/** The grouping item's tab click (item, pager index, clicked tab, tab tracking): [ClickTab]. */
typealias GroupingClickTab = ClickTab
