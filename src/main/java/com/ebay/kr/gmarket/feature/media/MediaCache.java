package com.ebay.kr.gmarket.feature.media;

import cache.PlayerCache;

import coroutine.config.AppCoroutines;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.C_2;

public final class MediaCache {
    public static PlayerCache cache;
    public static final MediaCache INSTANCE = new MediaCache();

    /**
     * Work runs in MediaCacheManager$removeAllCachedMedia$1, which receives the callback, on a
     * scope built from AppCoroutines.config.
     */
    public static void removeAllCachedMedia(Function1 callback) {
        C_2.C(C_2.b(AppCoroutines.config), null, null, new MediaCacheManager$removeAllCachedMedia$1(callback, null), 3);
    }
}
