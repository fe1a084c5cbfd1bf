package com.ebay.kr.gmarketui.activity.option.events

/**
 * A coupon event of the option screen: what it asks for ([type]: the login screen first, or the
 * coupon layer) and, for the layer, the coupon page [url] and the form [body] posted to it.
 */
data class OptionEventData(
    val type: OptionEventType,
    val url: String? = null,
    val body: String? = null,
)
