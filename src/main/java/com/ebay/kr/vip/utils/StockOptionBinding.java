package com.ebay.kr.vip.utils;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.compose.runtime.State;

import id.CrossProcessCache;

/**
 * One class under one name that several users share (the shrinker merged them); each constructor
 * makes it one of them, and each user reads only the fields of its own:
 * <ul>
 * <li>a pooled list source, kind 8 (AdapterFactory): its instance pool (a Pools.SynchronizedPool
 * of the size asked for), the remote source it reads, the pool all of them share, and a flag;</li>
 * <li>the IM push configuration (the IM service graph, PushRegistry.config()): the config service,
 * the cross-process cache, and whether the push switch is on ({@link #pushEnabledRef}, read at
 * creation from the cache's "im_channel_state" / "push_switch_enabled", where "1" means on, and
 * written back by setPushSwitchEnabled); MtopNetworkService hands the same object to its network
 * initializer as the call factory's options;</li>
 * <li>a link of Compose's text paint font cache: the resolved font's state, the link made before
 * it, and the typeface the state held when this link was made ({@link #typeface}); the link is
 * stale once a state of the chain holds another value ({@link #isStaleResolvedFont()}).</li>
 * </ul>
 */
public final class StockOptionBinding {
    /** Which of the above this is: 8 the pooled list source, 1 the push configuration, 2 the font link. */
    public final int kind;

    /* The pooled list source. */
    public final Object pool;
    public final Object source;
    public final Object sharedPool;
    public final boolean flag;

    /* The push configuration. */
    public final Object config;
    public final CrossProcessCache cache;
    public final AtomicBoolean pushEnabledRef;

    /* The font link. */
    public final Object resolveResult;
    public final StockOptionBinding next;
    public final Object typeface;

    /** A pooled list source (kind 8). */
    public StockOptionBinding(int kind, Object pool, Object source, Object sharedPool, boolean flag) {
        this.kind = kind;
        this.pool = pool;
        this.source = source;
        this.sharedPool = sharedPool;
        this.flag = flag;
        this.config = null;
        this.cache = null;
        this.pushEnabledRef = new AtomicBoolean(false);
        this.resolveResult = null;
        this.next = null;
        this.typeface = null;
    }

    /** The IM push configuration over [config] and the cross-process [cache]. */
    public StockOptionBinding(Object config, CrossProcessCache cache) {
        this.kind = 1;
        this.pool = null;
        this.source = null;
        this.sharedPool = null;
        this.flag = false;
        this.config = config;
        this.cache = cache;
        // A missing entry reads as off, as setPushSwitchEnabled writes "0" for off.
        String stored = cache != null ? cache.read("im_channel_state", "push_switch_enabled", null) : null;
        this.pushEnabledRef = new AtomicBoolean("1".equals(stored));
        this.resolveResult = null;
        this.next = null;
        this.typeface = null;
    }

    /**
     * A font link over [resolveResult] (a resolved font's state, or the font itself) after
     * [next]; its typeface is the value the state holds now.
     */
    public StockOptionBinding(Object resolveResult, StockOptionBinding next) {
        this.kind = 2;
        this.pool = null;
        this.source = null;
        this.sharedPool = null;
        this.flag = false;
        this.config = null;
        this.cache = null;
        this.pushEnabledRef = new AtomicBoolean(false);
        this.resolveResult = resolveResult;
        this.next = next;
        this.typeface = valueOf(resolveResult);
    }

    private static Object valueOf(Object result) {
        return result instanceof State ? ((State<?>) result).getValue() : result;
    }

    /** Whether the push switch is on (the push configuration). */
    public boolean isPushEnabled() {
        return pushEnabledRef.get();
    }

    /**
     * Whether a font of the chain (this link or one made before it) now resolves to another value
     * than it did when its link was made (the font link).
     */
    public boolean isStaleResolvedFont() {
        if (valueOf(resolveResult) != typeface) {
            return true;
        }
        return next != null && next.isStaleResolvedFont();
    }

    /**
     * The push configuration's app key (kind 1): the key the IM servers know the app by
     * (AppInfoProvider's), which the push token report names.
     */
    public String getAppKey() {
        return new app.appinfo.AppInfoProvider().getAppKey();
    }
}
