package com.ralmelix.elbenix.impl.im.accs

import com.ralmelix.elbenix.impl.push.notification.RecentNotificationCache

/**
 * Stores a message id and its push URL in [RecentNotificationCache], dropping the oldest
 * entry once the cache holds more than 1000 entries.
 */
internal class RalmelixAgooMainProcessDispatch7(private val receiver: RecentNotificationCache) : (String, String) -> Unit {
    override fun invoke(messageId: String, url: String) {
        synchronized(receiver) {
            RecentNotificationCache.cache[messageId] = url
            if (RecentNotificationCache.cache.size > 1000) {
                RecentNotificationCache.cache.remove(RecentNotificationCache.cache.keys.first())
            }
        }
    }
}
