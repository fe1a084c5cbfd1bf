package com.ebay.kr.mage.arch.event

/**
 * An [Event] carrying a [FetchStatus]. An empty result is a FAILED status whose message is the
 * empty marker, which the screens show as their empty view.
 */
open class FetchEvent(
    status: FetchStatus = FetchStatus.IDLE,
    message: String? = null,
) : Event<FetchStatus>(status, message) {
    val status: FetchStatus
        get() = peekContent()

    companion object {
        const val EMPTY = "empty"

        @JvmStatic fun loading(): FetchEvent = FetchEvent(FetchStatus.LOADING)
        @JvmStatic fun success(): FetchEvent = FetchEvent(FetchStatus.SUCCESS)
        @JvmStatic fun completed(): FetchEvent = FetchEvent(FetchStatus.SUCCESS)
        @JvmStatic fun complete(): FetchEvent = FetchEvent(FetchStatus.SUCCESS)
        @JvmStatic @JvmOverloads fun failed(message: String? = null): FetchEvent = FetchEvent(FetchStatus.FAILED, message)
        @JvmStatic @JvmOverloads fun empty(message: String? = EMPTY): FetchEvent = FetchEvent(FetchStatus.FAILED, message)
    }
}
