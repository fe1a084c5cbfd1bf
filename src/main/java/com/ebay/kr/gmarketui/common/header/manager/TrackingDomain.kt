/*
 * Tracking domain values, each a key and value pair whose key defaults to "domain".
 */
package com.ebay.kr.gmarketui.common.header.manager

enum class TrackingDomain(val key: String = "domain", val value: String) {
    VIP(value = "vip"),
    CORNER(value = "corner"),
    SRP(value = "srp"),
    LP(value = "lp"),
    WebView(value = "webview")
}
