package com.ebay.kr.main.domain.search.common

/**
 * Core is the only constant; a when over this type needs one branch.
 */
enum class SearchType {
    Core
}
