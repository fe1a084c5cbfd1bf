package com.ebay.kr.lorriza.common

import co.ab180.airbridge.Airbridge
import co.ab180.airbridge.event.StandardEventCategory
import co.ab180.airbridge.event.model.Product
import com.ebay.kr.lorriza.corner.data.CartTrackingItem

/**
 * The LorriZa (express shop) screens' conversion tracking through the attribution SDK.
 */
object ExpressTrackingHelper {

    /**
     * Reports an add-to-cart of [items]: one product each (number, name, price in KRW with its
     * digits read from the price text, quantity), the shops in the event's brand field and the
     * total quantity. An empty list reports nothing.
     */
    @JvmStatic
    fun trackAddToCart(items: List<CartTrackingItem>) {
        if (items.isEmpty()) return
        val products = items.mapIndexed { index, item ->
            Product(
                id = item.itemNo,
                name = item.itemName,
                currency = "KRW",
                price = item.price?.filter { it.isDigit() }?.toLongOrNull(),
                quantity = item.quantity?.toIntOrNull(),
                position = index
            )
        }
        Airbridge.trackEvent(
            StandardEventCategory.ADD_TO_CART.category,
            mapOf(
                "products" to products,
                "currency" to "KRW",
                "totalQuantity" to products.sumOf { it.quantity ?: 0 },
                "brandName" to items.mapNotNull { it.shopName }.distinct().joinToString(",")
            )
        )
    }
}
