package com.ebay.kr.gmarket.welmetec.viewholders

import android.content.Context
import androidx.fragment.app.FragmentManager
import cartinfo.CartItemInfo
import cartrequest.SmileFreshItem
import cartrequest.SmileFreshModel
import com.ebay.kr.gmarketui.activity.cart.CartEvent
import com.ebay.kr.gmarketui.activity.cart.CartEvent2
import com.ebay.kr.gmarketui.activity.cart.GlobalCartManager
import com.ebay.kr.gmarketui.common.header.GMKTAppHeaderBar

/*
 * The cart manager's calls as the smile delivery goods item makes them: a request from the item's
 * cart info and lines (an item with options opens the option sheet instead), and a result's
 * handling (alerts, landing, the added notice) for a smile delivery item.
 */

/** The view a result's notice was last shown from (the anchor of the last request's options). */
private val anchorViews = java.util.WeakHashMap<GlobalCartManager, android.view.View>()

fun GlobalCartManager.requestCartByCartInfo(
    hasOption: Boolean,
    cartInfo: CartItemInfo,
    items: List<SmileFreshItem>,
    fragmentManager: FragmentManager?,
    options: SmileFreshModel.Options
) {
    onAdded = options.showCartToast
    options.anchorView?.let { anchorViews[this] = it } ?: anchorViews.remove(this)
    requestCartByCartInfo(
        hasOption = hasOption,
        cartInfo = cartInfo.toCartInfo(),
        itemRequest = items.map { it.toCartItemRequest() },
        fragmentManager = fragmentManager
    )
}

/** The event's message (an alert's or a notice's text); none for an event that carries no text. */
val CartEvent.message: String?
    get() = (this as? CartEvent2)?.message

/**
 * Handles a cart result of a smile delivery item ([isWelmeTec]); [message] is the event's own text,
 * which the handling shows from the event. [onSuccess] runs once the item is in the cart.
 */
fun GlobalCartManager.handleCartResult(
    context: Context?,
    result: CartEvent,
    isWelmeTec: Boolean,
    @Suppress("UNUSED_PARAMETER") message: String?,
    appHeader: GMKTAppHeaderBar?,
    onSuccess: () -> Unit
) {
    onCartEvent(context, result, isWelmeTec, anchorViews[this], appHeader, true, onSuccess)
}
