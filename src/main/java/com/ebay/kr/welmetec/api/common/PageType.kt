/*
 * Distinguishes the two screen kinds, SRP and LP, that search parameters serve.
 */
package com.ebay.kr.welmetec.api.common

enum class PageType(value: Int) {
    SRP(1),
    LP(2)
}
