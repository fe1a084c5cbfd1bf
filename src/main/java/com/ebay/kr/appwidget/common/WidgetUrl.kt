/*
 * Maps each widget destination to a shop-scheme deep link; the openwindow entries carry a title
 * and a web targetUrl as query parameters.
 */
package com.ebay.kr.appwidget.common

enum class WidgetUrl(val url: String) {
    MAIN("shop://home"),
    SEARCH("shop://search?type=page"),
    SUPER_DEAL("shop://openwindow?title=\uc288\ud37c\ub51c&targetUrl=https://m.shop.example/n/superdeal"),
    BEST("shop://openwindow?title=\ubca0\uc2a4\ud2b8&targetUrl=https://mobile.shop.example/Best/Category?code=G00"),
    G_LIVE("shop://openwindow?title=GLiVE&targetUrl=https://m.shop.example/Event/2021/04/0428_Live/event.asp"),
    ORDER_LIST("shop://openwindow?title=\uc8fc\ubb38/\ubc30\uc1a1\uc870\ud68c&targetUrl=https://my.shop.example/ko/mo/list/order/all")
}
