/*
 * Puts every MemoryStore operation behind a single lock object. clear and remove also update the
 * shared key tracker's map, and clear resets its position, under the same lock so the tracker
 * stays consistent with the store.
 */
package app.memcache;

import app.utils.SharedHelper;

import java.util.LinkedHashMap;

public final class SynchronizedCache {

    public final MemoryStore store;

    public final SharedHelper keyTracker;

    public final Object lock = new Object();

    public SynchronizedCache(MemoryStore memoryStore, SharedHelper keyTracker) {
        this.store = memoryStore;
        this.keyTracker = keyTracker;
    }

    public final void clear() {
        synchronized (this.lock) {
            this.store.clear();
            SharedHelper keyTracker = this.keyTracker;
            // The position is reset together with emptying the map, so the tracker starts over
            // along with the cleared store.
            keyTracker.position = 0;
            ((LinkedHashMap) keyTracker.value).clear();
        }
    }

    public final long getSize() {
        long size;
        synchronized (this.lock) {
            size = this.store.getSize();
        }
        return size;
    }

    public final void remove(CacheKey memoryCacheKey) {
        synchronized (this.lock) {
            this.store.remove(memoryCacheKey);
            // The key leaves the tracker's map in the same locked step as it leaves the store; an
            // absent key is a no-op for both.
            if (((LinkedHashMap) this.keyTracker.value).remove(memoryCacheKey) != null) {
            }
        }
    }

    public final void trimToSize(long size) {
        synchronized (this.lock) {
            this.store.trimToSize(size);
        }
    }
}
