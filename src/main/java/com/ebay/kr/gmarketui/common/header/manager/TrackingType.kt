/*
 * Tracking type values, each a key and value pair whose key defaults to "type"; LorriZa's value is
 * "express_shop".
 */
package com.ebay.kr.gmarketui.common.header.manager

enum class TrackingType(val key: String = "type", val value: String) {
    Core(value = "core"),
    StarDelivery(value = "star_delivery"),
    LorriZa(value = "express_shop"),
    EmartMall(value = "emart_mall"),
    MiniShop(value = "mini_shop")
}
