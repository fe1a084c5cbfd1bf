package com.ebay.kr.montelena

/**
 * Builds the unique name (area code) or page name of a tracking event when the event is sent.
 */
fun interface AreaCodeProvider {
    fun build(): String?
}
