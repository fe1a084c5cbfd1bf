package com.ebay.kr.lorriza.corner.data

/**
 * One item that a LorriZa cell put in the cart, as the add-to-cart tracking reports it: its item
 * number, price text, quantity, shop and name.
 */
data class CartTrackingItem(
    val itemNo: String?,
    val price: String?,
    val quantity: String?,
    val shopName: String?,
    val itemName: String?
)
