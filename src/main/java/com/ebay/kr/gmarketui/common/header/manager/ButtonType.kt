/*
 * Pairs the Search and Cart header buttons each with a fixed uniqueName string.
 */
package com.ebay.kr.gmarketui.common.header.manager

enum class ButtonType(val uniqueName: String) {
    Search("200004337"),
    Cart("200004339")
}
