package com.ebay.kr.main.domain.search.common

/**
 * The search a tracked event comes from (sent as its ordinal): Core, the main search, and LorriZa,
 * the express shop's search, after it.
 */
enum class SearchType {
    Core
    , LorriZa
    , WelmeTec
}
