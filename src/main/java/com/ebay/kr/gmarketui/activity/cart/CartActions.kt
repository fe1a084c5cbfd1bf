package com.ebay.kr.gmarketui.activity.cart

import android.content.Context
import com.ebay.kr.gmarketui.common.header.GMKTAppHeaderBar

/** A cart add's result (or request) as the smile delivery best list observes it (its [CartHandler] posts them). */
typealias CartAction = CartEvent

/** The kind of this cart event ([CartEvent.getType]). */
val CartEvent.cartType: CartEventType?
    get() = type

/**
 * Carries out a cart add's result [event] the screen observed ([GMKTCartManager.onCartEvent]): an
 * alert or toast it asks for, or the added notice of a successful add ([cartType] CART_SUCCESS), after
 * which [onCartSuccess] runs.
 */
fun GMKTCartManager.addToCart(
    context: Context?,
    event: CartEvent?,
    isWelmeTec: Boolean,
    cartType: CartEventType?,
    appHeader: GMKTAppHeaderBar?,
    onCartSuccess: () -> Unit,
) = onCartEvent(
    context,
    event,
    isWelmeTec,
    null,
    appHeader,
    cartType == CartEventType.CART_SUCCESS,
    onCartSuccess,
)
