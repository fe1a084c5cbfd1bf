/*
 * Wraps a PagingStatus in an Event so that each observer handles a paging state change once, under
 * its own id. The companion builds one event per status, and only failed carries a message, such
 * as an error text.
 */
package com.ebay.kr.mage.arch.event

/** An [Event] carrying a [PagingStatus]. */
open class PagingEvent(
    status: PagingStatus,
    message: String? = null,
) : Event<PagingStatus>(status, message) {
    val status: PagingStatus
        get() = peekContent()

    companion object {
        @JvmStatic fun loading(): PagingEvent = PagingEvent(PagingStatus.LOADING)
        @JvmStatic fun success(): PagingEvent = PagingEvent(PagingStatus.SUCCESS)
        @JvmStatic @JvmOverloads fun failed(message: String? = null): PagingEvent = PagingEvent(PagingStatus.FAILED, message)
        @JvmStatic fun allLoaded(): PagingEvent = PagingEvent(PagingStatus.ALL_LOADED)
        @JvmStatic fun reset(): PagingEvent = PagingEvent(PagingStatus.RESET)
    }
}
