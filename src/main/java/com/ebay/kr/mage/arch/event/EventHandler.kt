package com.ebay.kr.mage.arch.event

/**
 * A screen that handles [Event]s under a key it keeps across recreation (saved in its state),
 * so an event handled before a configuration change is not handled again after it.
 */
interface EventHandler : EventAware {
    val eventHandleKey: String

    override val uniqueId: String
        get() = eventHandleKey
}
