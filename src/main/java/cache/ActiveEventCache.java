package cache;

/**
 * The IM monitor's open events by their id (session id or trace id): ImMonitor keeps one for
 * message events and one for session events, the sync task merges session events under one trace
 * id. The store itself ([entries], get, put) is event.ActiveEventCache's, so the files that read
 * the monitor's caches under that name see the same objects.
 */
public final class ActiveEventCache extends event.ActiveEventCache {
    /** The kind of cache its owner made (ImMonitor's two are kind 0). */
    public final int kind;

    public ActiveEventCache(int kind) {
        this.kind = kind;
    }
}
