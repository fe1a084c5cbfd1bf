/*
 * Singleton with a static insertion-ordered map. clearCache locks the singleton instance, so it
 * excludes only other code that synchronizes on that same object.
 */
package com.ralmelix.elbenix.impl.push.notification;

import java.util.LinkedHashMap;

public final class RecentNotificationCache {
    public static final RecentNotificationCache INSTANCE = new RecentNotificationCache();
    public static final LinkedHashMap cache = new LinkedHashMap<>();

    public final synchronized void clearCache() {
        cache.clear();
    }
}
