/*
 * Size-bounded map whose entries expire a fixed baseTime after they were written. Two
 * ConcurrentHashMaps work in step: values holds the data and timestamps holds each key's write
 * time from ComposeUtils.currentTime(). put, putAll, remove and clear update both maps. get drops
 * an expired entry when it reads it, and put evicts the oldest entry once the map reaches maxSize.
 * The constructor registers the map with CacheTrimmer, so memory-trim callbacks can prune or clear
 * it.
 */
package com.ebay.kr.mage.arch.data;

import app.compose.support.ComposeUtils;

import com.ebay.kr.mage.time.TimeDuration;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.jvm.internal.markers.KMutableMap;

public final class TimedCacheMap implements Map, KMutableMap {
    /**
     * Lifetime added to each stored time to give that entry's expiry.
     */
    public final TimeDuration baseTime;
    /**
     * Capacity used by put's eviction. Zero or less turns eviction off, and putAll never evicts.
     */
    public final int maxSize;
    public final ConcurrentHashMap timestamps;
    public final ConcurrentHashMap values;

    public TimedCacheMap(int maxSize, TimeDuration baseTime) {
        this.maxSize = maxSize;
        this.baseTime = baseTime;
        this.values = new ConcurrentHashMap(maxSize);
        this.timestamps = new ConcurrentHashMap(maxSize);
        // Registering here forces the trimmer's lazy registry to be created.
        CacheTrimmer cacheTrimmer = CacheTrimmer.instance;
        ((WeakHashMap) CacheTrimmer.registry.getValue()).put(this, null);
    }

    @Override
    public final void clear() {
        this.timestamps.clear();
        this.values.clear();
    }

    @Override
    public final boolean containsKey(Object obj) {
        // Like size, keySet, entrySet and values, this reads values directly and skips the expiry
        // check, so it can report an entry that get would return null for.
        return this.values.containsKey(obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        return this.values.containsValue(obj);
    }

    @Override
    public final Set entrySet() {
        return this.values.entrySet();
    }

    @Override
    public final Object get(Object key) {
        // A key without a timestamp reads as null.
        TimeDuration timeDuration = (TimeDuration) this.timestamps.get(key);
        if (timeDuration != null) {
            // With a baseTime of 30 s, an entry written at 100 s is still returned at 130 s and is
            // removed by any later read.
            if (ComposeUtils.currentTime().compareDuration(timeDuration.plus(this.baseTime)) > 0) {
                this.timestamps.remove(key);
                this.values.remove(key);
                return null;
            }
            return this.values.get(key);
        }
        return null;
    }

    @Override
    public final boolean isEmpty() {
        return this.values.isEmpty();
    }

    @Override
    public final Set keySet() {
        return this.values.keySet();
    }

    @Override
    public final Object put(Object key, Object value) {
        int maxSize = this.maxSize;
        ConcurrentHashMap concurrentHashMap = this.values;
        ConcurrentHashMap concurrentHashMap2 = this.timestamps;
        // At capacity: evict the entry with the oldest timestamp
        if (maxSize > 0 && maxSize <= concurrentHashMap.size()) {
            // Linear scan for the smallest TimeDuration. Only a strictly smaller value replaces
            // the current pick, so on ties the first entry iterated stays.
            Iterator it = ((Iterable) concurrentHashMap2.entrySet()).iterator();
            Object next;
            if (!it.hasNext()) {
                next = null;
            } else {
                next = it.next();
                if (it.hasNext()) {
                    Comparable oldest = (TimeDuration) ((Map.Entry) next).getValue();
                    do {
                        Object candidate = it.next();
                        Comparable comparable = (TimeDuration) ((Map.Entry) candidate).getValue();
                        if (oldest.compareTo(comparable) > 0) {
                            next = candidate;
                            oldest = comparable;
                        }
                    } while (it.hasNext());
                }
            }
            Map.Entry entry = (Map.Entry) next;
            // entry is null only when timestamps is empty, and then nothing is evicted.
            if (entry != null) {
                Object key2 = entry.getKey();
                if (key2 != null) {
                    concurrentHashMap2.remove(key2);
                    concurrentHashMap.remove(key2);
                }
            }
        }
        // Re-putting a key refreshes its timestamp, which restarts its lifetime. The previous
        // value or null is returned, and ConcurrentHashMap throws NullPointerException for a null
        // key or value.
        concurrentHashMap2.put(key, ComposeUtils.currentTime());
        return concurrentHashMap.put(key, value);
    }

    @Override
    public final void putAll(Map from) {
        // All keys share one timestamp. There is no capacity check here, so putAll can grow the
        // map past maxSize.
        TimeDuration timeDurationCurrentTime = ComposeUtils.currentTime();
        Iterator it = from.keySet().iterator();
        while (it.hasNext()) {
            this.timestamps.put(it.next(), timeDurationCurrentTime);
        }
        this.values.putAll(from);
    }

    @Override
    public final Object remove(Object key) {
        this.timestamps.remove(key);
        return this.values.remove(key);
    }

    @Override
    public final int size() {
        return this.values.size();
    }

    @Override
    public final Collection values() {
        return this.values.values();
    }
}
