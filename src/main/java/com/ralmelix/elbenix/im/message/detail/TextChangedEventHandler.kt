package com.ralmelix.elbenix.im.message.detail

/**
 * The chat input field's input callback as the bottom panel builds it: hands the field's text to
 * the screen's event handler as [BuyerMessageDetailEvent.TextChanged], as the screen's input
 * panel does with its onTextChange.
 */
class TextChangedEventHandler(private val onEvent: (BuyerMessageDetailEvent) -> Unit) : (String) -> Unit {
    override fun invoke(text: String) {
        onEvent(BuyerMessageDetailEvent.TextChanged(text))
    }
}
