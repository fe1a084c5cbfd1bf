package app.shop.viewdata

import com.ebay.kr.mage.ui.common.DisplayText

/**
 * The free-shipping state of a Smile Fresh cart after an item is added: the cart amount before,
 * the free-shipping threshold and the cart total, and the texts shown for them.
 */
interface ShippingInfo {
    val cartBeforeAmount: Int
    val freeShippingPrice: Int
    val freeShippingText: List<DisplayText>?
    val afterAddCartText: List<DisplayText>?
    val afterAddCartAgainText: List<DisplayText>?
    val smileFreshCartTotalAmount: Int?
}
