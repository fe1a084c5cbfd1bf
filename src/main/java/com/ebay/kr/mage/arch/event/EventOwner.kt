package com.ebay.kr.mage.arch.event

/** A screen that handles [Event]s under its own instance id ([getInstanceId] is its [uniqueId]). */
interface EventOwner : EventAware {
    fun getInstanceId(): String

    override val uniqueId: String
        get() = getInstanceId()
}
