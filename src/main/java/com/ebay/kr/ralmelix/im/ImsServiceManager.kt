package com.ebay.kr.ralmelix.im

import app.event.UnreadCountChangedEvent
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The IM suite's state as the app's chat tab shows it: the total unread count, which the suite's
 * unread-count listener sets.
 */
object ImsServiceManager {
    @JvmField
    val servicesFlow = MutableStateFlow(0)

    /** Hands the chat tab's state to the suite's listeners again, as after a login. */
    fun publishState() {
        RalmelixIm.dispatchEvent(UnreadCountChangedEvent(servicesFlow.value, null, null))
    }
}
