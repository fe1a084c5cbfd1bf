package eventpool

/**
 * The monitor SDK's pool of reusable events: [poll] hands out a pooled event of a class for the
 * given ids, or null when none is pooled (events are made anew then).
 */
class EventPool private constructor() {
    private val pools = HashMap<Class<*>, ArrayDeque<Any>>()

    fun poll(type: Class<*>, vararg ids: Any?): Any? = synchronized(pools) {
        pools[type]?.removeFirstOrNull()
    }

    fun offer(event: Any) {
        synchronized(pools) {
            pools.getOrPut(event.javaClass) { ArrayDeque() }.addLast(event)
        }
    }

    companion object {
        @JvmStatic
        val instance: EventPool by lazy { EventPool() }
    }
}
