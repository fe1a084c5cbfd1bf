package com.ebay.kr.gmarket.feature.media;

import cache.PlayerCache;

import coroutine.config.AppCoroutines;

import kotlin.jvm.functions.Function1;


public final class MediaCache {
    public static PlayerCache cache;
    public static final MediaCache INSTANCE = new MediaCache();

    /**
     * Work runs in MediaCacheManager$removeAllCachedMedia$1, which receives the callback, on a
     * scope built from AppCoroutines.config.
     */
    public static void removeAllCachedMedia(Function1 callback) {
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(AppCoroutines.config), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MediaCacheManager$removeAllCachedMedia$1(callback, null));
    }
}
