package com.ebay.kr.main.domain.search.common

/** The search kind under the name the smile delivery search screen tracks it by. */
typealias FilterTabType = SearchType
