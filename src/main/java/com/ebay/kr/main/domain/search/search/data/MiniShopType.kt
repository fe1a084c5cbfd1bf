/*
 * Enum of mini-shop kinds, each carrying a short string code.
 */
package com.ebay.kr.main.domain.search.search.data

enum class MiniShopType(val code: String) {

    /** 공식매장 */
    Official("of"),

    /** 패션스퀘어 */
    FashionSquare("fs")
}
