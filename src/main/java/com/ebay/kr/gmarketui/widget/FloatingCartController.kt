package com.ebay.kr.gmarketui.widget

/**
 * A floating cart button that shows the cart's item count; the item page hands it each new count.
 */
interface FloatingCartController {

    fun updateCount(count: Int)
}
