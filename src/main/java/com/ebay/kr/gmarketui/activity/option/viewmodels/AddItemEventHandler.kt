/*
 * Turns option events into user messages by posting them on the view model's message event. An
 * already-added event posts a fixed snackbar text, and a quantity-limit event posts the view
 * model's limit message built from the current stock maximum. Every other event type is ignored.
 */
package com.ebay.kr.gmarketui.activity.option.viewmodels

import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarketui.activity.option.events.ItemOptionEventType
import com.ebay.kr.gmarketui.activity.option.managers.ItemOptionManagerState
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.common.extension.sendEvent

internal class AddItemEventHandler(private val model: ItemOptionViewModel) : (Event<ItemOptionEventType>) -> Unit {

    override fun invoke(event: Event<ItemOptionEventType>) {
        handleEvent(event)
    }

    private fun handleEvent(event: Event<ItemOptionEventType>) {
        when (event.peekContent()) {
            ItemOptionEventType.ALREADY_ADDED -> {
                model.messageEvent().sendEvent(
                    Event(SnackbarMessage(messageResId = R.string.msg_already_added_option_cart))
                )
            }
            ItemOptionEventType.QUANTITY_LIMIT -> {
                // A null manager state or missing stock info gives a limit of 0L, so the message
                // is still posted.
                val stockQuantity = (model.optionManagerState().value as ItemOptionManagerState?)?.stockInfo()?.maxQuantity() ?: 0L
                model.messageEvent().sendEvent(
                    Event(model.quantityLimitMessage(stockQuantity))
                )
            }
            else -> {}
        }
    }
}
