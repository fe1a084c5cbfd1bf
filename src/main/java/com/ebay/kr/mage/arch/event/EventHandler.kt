package com.ebay.kr.mage.arch.event

/**
 * A screen that handles [Event]s under a key it keeps across recreation (saved in its state),
 * so an event handled before a configuration change is not handled again after it.
 */
interface EventHandler : EventAware {
    /**
     * The key; a handler overrides either this or [uniqueId] (the home list item card and the
     * search promotion banner keep only a [uniqueId]), each default reading the other.
     */
    val eventHandleKey: String
        get() = uniqueId

    override val uniqueId: String
        get() = eventHandleKey
}
