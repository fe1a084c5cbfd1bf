package com.ebay.kr.montelena

/**
 * Builds the category (domain) of an impression V2 event when the event is sent.
 */
interface ApiResult {
    fun build(): String?
}
