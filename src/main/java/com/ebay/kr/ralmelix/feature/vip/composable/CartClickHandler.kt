/*
 * Function object that forwards each click to the cart callback; VipRelatedItem remembers one per
 * handler.
 */
package com.ebay.kr.ralmelix.feature.vip.composable

internal class CartClickHandler(private val onCartClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onCartClick()
    }
}
