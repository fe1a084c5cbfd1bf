package event;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The IM monitor's open events by their id (session id or trace id), under the name the message
 * tree's node store and the push data task read the monitor's caches by. An event stays until its
 * owner removes it from [entries] when it is reported. Safe to use from several threads; a null id
 * or event is neither stored nor found.
 */
public class ActiveEventCache {
    public final ConcurrentHashMap<String, Object> entries = new ConcurrentHashMap<>();

    public final Object get(String id) {
        return id == null ? null : this.entries.get(id);
    }

    /** The event stored under [id], or null when there is none (a cache's name for get). */
    public final Object getIfPresent(String id) {
        return get(id);
    }

    public final void put(String id, Object event) {
        if (id != null && event != null) {
            this.entries.put(id, event);
        }
    }
}
