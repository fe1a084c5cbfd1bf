package app.memcache;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Holds the image only through a WeakReference, so get() can return null once the image is
 * collected.
 */
public final class WeakCacheEntry {

    public final WeakReference imageReference;

    public final Map extras;

    public final long size;

    public WeakCacheEntry(WeakReference imageReference, Map extras, long size) {
        this.imageReference = imageReference;
        this.extras = extras;
        this.size = size;
    }

    /** The weak reference to the cached image (the key the weak store compares entries by). */
    public WeakReference getKeyRef() {
        return imageReference;
    }
}
