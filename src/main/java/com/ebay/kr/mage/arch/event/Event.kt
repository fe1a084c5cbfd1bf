package com.ebay.kr.mage.arch.event

/**
 * A value delivered at most once to each handler id. Each [EventAware] reads it under its own
 * [EventAware.uniqueId], so several observers each get the value once. [message] rides along
 * with the value (an error text, for example).
 */
open class Event<out T>(
    val content: T,
    val message: String? = null,
) {
    private val consumedIds = HashSet<String>()

    /** Returns the content the first time [id] asks, null after that. */
    fun consume(id: String): T? {
        synchronized(consumedIds) {
            if (!consumedIds.add(id)) return null
        }
        return content
    }

    fun consume(owner: EventAware): T? = consume(owner.uniqueId)

    /** Marks the content as handled for [id] without reading it. */
    fun markConsumed(id: String) {
        synchronized(consumedIds) { consumedIds.add(id) }
    }

    fun isConsumed(id: String): Boolean = synchronized(consumedIds) { id in consumedIds }

    /** The content, whether or not it was handled. */
    fun peekContent(): T = content

    /** The content under the name the screens read it by (as [peekContent]). */
    val value: T
        get() = content
}
