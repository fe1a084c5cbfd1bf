package com.ebay.kr.main.domain.search.result.data

/**
 * Codes are not contiguous (FilterLayer is 99), so don't index arrays by code.
 */
enum class MiniFilterType(val code: Int) {
    Simple(0), //기본형
    Linear(1), //확장형1
    Category(2), //확장형2
    Price(3), //확장형3
    Color(4), //확장형4
    FilterLayer(99)
}
