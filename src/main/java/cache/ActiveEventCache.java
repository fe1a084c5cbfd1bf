package cache;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The IM monitor's open events by their id (session id or trace id): ImMonitor keeps one for
 * message events and one for session events, the sync task merges session events under one trace
 * id. An event stays until its owner removes it from [entries] when it is reported. Safe to use
 * from several threads; a null id or event is neither stored nor found.
 */
public final class ActiveEventCache {
    /** The kind of cache its owner made (ImMonitor's two are kind 0). */
    public final int kind;

    public final ConcurrentHashMap<String, Object> entries = new ConcurrentHashMap<>();

    public ActiveEventCache(int kind) {
        this.kind = kind;
    }

    public final Object get(String id) {
        return id == null ? null : this.entries.get(id);
    }

    public final void put(String id, Object event) {
        if (id != null && event != null) {
            this.entries.put(id, event);
        }
    }
}
