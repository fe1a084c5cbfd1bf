package com.ebay.kr.gmarketui.activity.option.events

/**
 * What a coupon event of the option screen asks for: the login screen first, or the coupon layer.
 */
enum class OptionEventType {
    LOGIN,
    OPEN
}
