/*
 * Storage behind SynchronizedCache: entries keyed by CacheKey, with size reporting, trimming and
 * clearing.
 */
package app.memcache;

import coil3.Image;

import java.util.Map;

public interface MemoryStore {

    boolean remove(CacheKey memoryCacheKey);

    CacheValue get(CacheKey memoryCacheKey);

    void trimToSize(long size);

    void clear();

    long getSize();

    void put(CacheKey memoryCacheKey, Image image, Map extras, long size);
}
