/*
 * Holds a shared static SimpleCache slot and a singleton instance, and hands the request to clear
 * all cached media, with the caller's callback, to MediaCacheManager.
 */
package com.ebay.kr.gmarket.feature.media;

import androidx.media3.datasource.cache.SimpleCache;

import coroutine.config.AppCoroutines;

import kotlin.jvm.functions.Function1;


public final class MediaCache {
    public static SimpleCache cache;
    public static final MediaCache INSTANCE = new MediaCache();

    public static void removeAllCachedMedia(Function1 callback) {
        com.ebay.kr.main.common.MediaCacheManager.INSTANCE.removeAllCachedMedia(callback);
    }
}
