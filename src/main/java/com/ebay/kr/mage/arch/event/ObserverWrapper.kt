package com.ebay.kr.mage.arch.event

import androidx.lifecycle.Observer
import java.util.UUID

/**
 * Observer of [Event]s that hands each event's content and message to [onChanged] once for its
 * owner's id. Without an owner the observer uses an id of its own.
 */
open class ObserverWrapper<T>(
    private val owner: EventAware?,
    private val onChanged: (T, String?) -> Unit,
) : Observer<Event<T>> {
    constructor(onChanged: (T) -> Unit) : this(null, { content: T, _: String? -> onChanged(content) })

    private val ownId: String by lazy { UUID.randomUUID().toString() }

    fun id(): String = owner?.uniqueId ?: ownId

    override fun onChanged(value: Event<T>) {
        value.consume(id())?.let { onChanged(it, value.message) }
    }
}
