package com.ebay.kr.common.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.arch.event.EventAware
import com.ebay.kr.mage.arch.event.EventObserver

/**
 * A lifecycle owner with its own id (a list holder that follows its screen's lifecycle): events
 * it observes through [observeEvent] are consumed once under that id.
 */
interface UuidOwner : LifecycleOwner, EventAware {
    val uuid: String

    override val uniqueId: String
        get() = uuid
}

/** Observes these events while [owner] is alive; each event reaches [action] once for the owner. */
fun <T> LiveData<Event<T>>.observeEvent(owner: UuidOwner, action: (T, String?) -> Unit) {
    observe(owner, EventObserver(owner, action))
}
