/*
 * Read-only contract a goods row gives its view: display strings such as brand, name, price and
 * image URLs, plus boolean checks for adult, option, favourite and free-delivery states.
 */
package com.ebay.kr.ralmelix.welmetec.viewdata

interface WelmeTecGoodsItemInterface {
    val bigSmileImageUrl: String
    fun isBigSmileItem(): Boolean
    fun isAdult(): Boolean
    fun hasOption(): Boolean
    fun isFreeForWelmeTec(): Boolean
    val itemImageUrl: String
    val freeDeliveryTagImageUrl: String
    val freeDeliveryTagWidth: String
    val brandName: String
    val goodsName: String
    val displayTitle: String
    val price: String
    val goodsCountWillBuy: String
    val buyCount: String
    fun isFavorite(): Boolean
}
