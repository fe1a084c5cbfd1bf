package app.memcache;

import android.util.LruCache;

import app.utils.SharedHelper;

import coil3.Image;

import java.util.Map;

/**
 * The strong half of the image memory cache: a least-recently-used store of at most maxSize (in the
 * units the callers give each image's size). An image it drops, or one larger than the whole
 * store, moves to the weak cache.
 */
public final class StrongMemoryStore implements MemoryStore {
    private final long maxSize;
    private final SharedHelper weakCache;
    private final LruCache<CacheKey, CacheEntry> cache;

    public StrongMemoryStore(long maxSize, SharedHelper weakCache) {
        this.maxSize = maxSize;
        this.weakCache = weakCache;
        this.cache = new LruCache<CacheKey, CacheEntry>((int) Math.min(maxSize, Integer.MAX_VALUE)) {
            @Override
            protected int sizeOf(CacheKey key, CacheEntry value) {
                return (int) Math.min(value.size, Integer.MAX_VALUE);
            }

            @Override
            protected void entryRemoved(boolean evicted, CacheKey key, CacheEntry oldValue, CacheEntry newValue) {
                StrongMemoryStore.this.weakCache.putCacheEntry(key, oldValue.image, oldValue.extras, oldValue.size);
            }
        };
    }

    @Override
    public boolean remove(CacheKey memoryCacheKey) {
        return cache.remove(memoryCacheKey) != null;
    }

    @Override
    public CacheValue get(CacheKey memoryCacheKey) {
        CacheEntry entry = cache.get(memoryCacheKey);
        return entry != null ? new CacheValue(entry.image, entry.extras) : null;
    }

    @Override
    public void trimToSize(long size) {
        cache.trimToSize((int) Math.min(size, Integer.MAX_VALUE));
    }

    @Override
    public void clear() {
        cache.evictAll();
    }

    @Override
    public long getSize() {
        return cache.size();
    }

    @Override
    public void put(CacheKey memoryCacheKey, Image image, Map extras, long size) {
        if (size <= maxSize) {
            cache.put(memoryCacheKey, new CacheEntry(image, extras, size));
        } else {
            // Too large to keep strongly: any older entry goes, and the image is kept weakly.
            cache.remove(memoryCacheKey);
            weakCache.putCacheEntry(memoryCacheKey, image, extras, size);
        }
    }
}
