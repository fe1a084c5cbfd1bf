package com.ralmelix.elbenix.impl.push.notification

// Access-ordered map that drops the least recently used id once it holds more than 1000 entries.
internal class SeenIdsMap(
    private val filter: DuplicateNotificationFilter,
    initialCapacity: Int,
) : LinkedHashMap<String, Boolean>(
    initialCapacity,
    0.75f,
    true,
) {
    public override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Boolean>?): Boolean {
        return size > 1000
    }
}
