package com.ebay.kr.mage.arch.event

import androidx.lifecycle.Observer
import java.util.UUID

/**
 * Observer of [Event]s that runs its action once per event for its owner's id, either with the
 * content alone or with the content and the event's message.
 */
open class EventObserver<T>(
    private val owner: EventAware?,
    private val action: (T, String?) -> Unit,
) : Observer<Event<T>> {
    constructor(owner: EventAware?, onEvent: (T) -> Unit) : this(owner, { content: T, _: String? -> onEvent(content) })

    constructor(onEvent: (T) -> Unit) : this(null, onEvent)

    private val ownId: String by lazy { UUID.randomUUID().toString() }

    fun id(): String = owner?.uniqueId ?: ownId

    override fun onChanged(value: Event<T>) {
        value.consume(id())?.let { action(it, value.message) }
    }
}
