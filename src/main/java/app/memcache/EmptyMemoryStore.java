package app.memcache;

import app.utils.SharedHelper;

import coil3.Image;

import java.util.Map;

/**
 * The strong half of the image memory cache when its size comes to zero: it keeps nothing itself
 * and hands every image to the weak cache.
 */
public final class EmptyMemoryStore implements MemoryStore {
    private final SharedHelper weakCache;

    public EmptyMemoryStore(SharedHelper weakCache) {
        this.weakCache = weakCache;
    }

    @Override
    public boolean remove(CacheKey memoryCacheKey) {
        return false;
    }

    @Override
    public CacheValue get(CacheKey memoryCacheKey) {
        return null;
    }

    @Override
    public void trimToSize(long size) {
    }

    @Override
    public void clear() {
    }

    @Override
    public long getSize() {
        return 0L;
    }

    @Override
    public void put(CacheKey memoryCacheKey, Image image, Map extras, long size) {
        weakCache.putCacheEntry(memoryCacheKey, image, extras, size);
    }
}
