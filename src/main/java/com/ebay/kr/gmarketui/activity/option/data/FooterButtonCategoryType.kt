/*
 * Five footer button constants; reordering them changes their ordinals and values() order.
 */
package com.ebay.kr.gmarketui.activity.option.data

enum class FooterButtonCategoryType {
    Favorite,
    Cart,
    Order,
    Gift,
    SoldOut
}
