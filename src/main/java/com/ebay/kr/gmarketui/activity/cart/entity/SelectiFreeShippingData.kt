package com.ebay.kr.gmarketui.activity.cart.entity

import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.vip.presentation.detail.data.LandingData

/**
 * The free-shipping figures of a Selecti add-to-cart event, as the item page's Selecti section
 * shows them (the amount before and after adding, the free-shipping threshold, its texts and the
 * cart link), compared like list rows.
 */
interface SelectiFreeShippingData {
    val cartBeforeAmount: Int
    val selectiCartTotalAmount: Int?
    val freeShippingPrice: Int
    val freeShippingText: List<DisplayText>?
    val afterAddCartText: List<DisplayText>?
    val cartLanding: LandingData?

    fun isItemsSame(other: SelectiFreeShippingData): Boolean

    fun isContentsSame(other: SelectiFreeShippingData): Boolean
}
