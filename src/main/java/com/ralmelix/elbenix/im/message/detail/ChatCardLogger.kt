package com.ralmelix.elbenix.im.message.detail

import app.chat.render.MessageRender

/**
 * The chat room's card tracking ([ChatCardTracker]) under the names a card's click handler calls
 * (app.broadcast.ViewFactoryTask kind 24): the kinds a message is tracked as, and a click logged
 * with the tracker's defaults (no extra parameters, group 0, the next page refreshed).
 */
object ChatCardLogger {
    @JvmStatic
    fun kindsOf(message: MessageRender): List<*> = ChatCardTracker.cardKindsOf(message)

    @JvmStatic
    fun logClick(kind: ChatCardTracker.CardKind, eventName: String?, isExpose: Boolean, message: MessageRender) {
        ChatCardTracker.trackCard(kind, eventName, isExpose, message, null, 0, 0x70)
    }
}
