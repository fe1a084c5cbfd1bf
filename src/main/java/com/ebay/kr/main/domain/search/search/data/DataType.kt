package com.ebay.kr.main.domain.search.search.data

/**
 * Each constant carries a one-letter code in type, e.g. KEYWORD is "K".
 */
enum class DataType(val type: String) {

    /** 일반 키워드 */
    KEYWORD("K"),

    /** VIP(아이템, 스토어) */
    VIP("I"),

    /** 카테고리 */
    CATEGORY("C")
}
