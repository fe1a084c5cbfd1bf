/*
 * Reacts to Android memory-trim callbacks by shrinking each TimedCacheMap held in a lazily built
 * WeakHashMap. Every TimedCacheMap constructor adds itself as a key, and the weak keys let
 * unreachable maps drop out. onTrimMemory does nothing until the registry exists and ignores
 * levels outside the seven ComponentCallbacks2 trim constants. Otherwise it prunes expired entries
 * or clears each map. The configuration and low-memory callbacks do nothing.
 */
package com.ebay.kr.mage.arch.data;

import app.compose.support.ComposeUtils;

import com.ebay.kr.ralmelix.common.ServiceProvider;
import com.ebay.kr.mage.time.TimeDuration;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CacheTrimmer implements ComponentCallbacks2 {
    public static final CacheTrimmer instance = new CacheTrimmer();
    /**
     * Created on the first getValue. TimedCacheMap casts the value to a WeakHashMap whose keys are
     * the caches and whose values are null.
     */
    public static final Lazy registry = LazyKt.lazy(new ServiceProvider(8));

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public final void onLowMemory() {
    }

    @Override
    public final void onTrimMemory(int level) {
        // Checking isInitialized first avoids building the registry just to trim it when no cache
        // exists yet.
        Lazy lazy = registry;
        if (lazy.isInitialized()) {
            // 5, 10, 15, 20, 40, 60 and 80 are TRIM_MEMORY_RUNNING_MODERATE, RUNNING_LOW,
            // RUNNING_CRITICAL, UI_HIDDEN, BACKGROUND, MODERATE and COMPLETE. Any other level
            // returns without touching the caches.
            if (level != 5 && level != 10 && level != 15 && level != 20 && level != 40 && level != 60 && level != 80) {
                return;
            }
            Set setKeySet = ((WeakHashMap) lazy.getValue()).keySet();
            Iterator it = setKeySet.iterator();
            while (it.hasNext()) {
                TimedCacheMap timedCacheMap = (TimedCacheMap) it.next();
                // Levels 5, 20 and 60 only drop expired entries; the others clear the whole cache
                if (level == 5 || level == 20 || level == 60) {
                    ConcurrentHashMap concurrentHashMap = timedCacheMap.timestamps;
                    // Expired keys are collected first and removed only after the scan of the
                    // timestamp entries ends.
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    for (Map.Entry entry : (Set<Map.Entry>) concurrentHashMap.entrySet()) {
                        // Uses the same expiry rule as TimedCacheMap.get. With a baseTime of 5 s,
                        // an entry stamped at 10 s is collected at any time after 15 s.
                        if (ComposeUtils.currentTime().compareDuration(((TimeDuration) entry.getValue()).plus(timedCacheMap.baseTime)) > 0) {
                            linkedHashMap.put(entry.getKey(), entry.getValue());
                        }
                    }
                    for (Object obj : linkedHashMap.keySet()) {
                        concurrentHashMap.remove(obj);
                        // Removes from both maps so values and timestamps keep the same key set.
                        timedCacheMap.values.remove(obj);
                    }
                } else {
                    // Levels 10, 15, 40 and 80 wipe both maps of every registered cache.
                    timedCacheMap.clear();
                }
            }
        }
    }
}
