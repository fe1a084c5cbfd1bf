/*
 * Acts as a factory keyed by an integer: each invoke runs the branch for kind and returns a value.
 * The values range from the tracking service and preference stores to executors, a paused thread
 * pool, header pairs and interceptor registries. Header branches return a kotlin Pair of header
 * name and value. The registry branches add further suppliers of this same class as headers, so
 * one supplier builds others. Nothing is cached here, so a caller that wants a single shared value
 * must keep the result itself.
 */
package com.ralmelix.elbenix.impl.push;

import tracker.PdsTracker;

import ads.AdvertisingInfo;

import android.content.Context;
import android.os.Build;
import android.webkit.CookieManager;

import androidx.compose.runtime.ProvidableCompositionLocal;


import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.apps.LoginPreferences;
import com.ebay.kr.ralmelix.auth.AuthManager;
import com.ebay.kr.ralmelix.auth.api.TokenErrorType;
import com.ebay.kr.ralmelix.im.ImHost;
import com.ebay.kr.mage.common.AppInfo2;
import com.ralmelix.elbenix.impl.ElbeNixServices;
import com.ralmelix.elbenix.impl.push.notification.RalmelixNotificationManager;

import elbenix.config.ImConfig;

import app.cookie.CookieStore;
import app.cookie.PartnershipCookieManager;
import app.cookie.PartnershipCookies;


import executors.BackgroundExecutors;

import kotlin.jvm.functions.Function0;

import app.hermes.headers.HermesTokenConfig;

import app.im.host.ElbeNixInstanceHolder;

import app.api.retrofit.InterceptorRegistry;

import app.tracking4.TrackService;

import storage.ContextStorage;

import app.tracker2.PausableThreadPool;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Pair;
import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.text.CharDirectionality;

import kotlinx.coroutines.ExecutorsKt;

/**
 * Supplies one of several lazily computed values, selected by {@link #kind}.
 */
public final class LazyValueSupplier implements Function0 {
    /**
     * Chooses the branch in invoke. Any value outside 0 to 28, including a negative one, falls to
     * the default and builds the Hermes-GP header.
     */
    public final int kind;

    public LazyValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Lower bound on the pool size in case 10.
        int minThreads = 2;
        String empty = "";
        Object none = null;
        switch (kind) {
            // The services lookup sits inside a try so that a missing install yields null instead
            // of an exception. PushTrackingLogger relies on this and simply skips tracking.
            case 0:
                {
                    Object result;
                    try {
                        ElbeNixServices services = ElbeNixInstanceHolder.services;
                        if (services == null) {
                            throw new IllegalArgumentException("ElbeNixServices not installed \u2014 call ElbeNixServiceManager.assemble() first");
                        }
                        result = ResultJvm.constructor_impl(services.trackService);
                    } catch (Throwable e) {
                        result = kotlin.ResultKt.createFailure(e);
                    }
                    // A failure becomes null. A success is the services' track service, cast to
                    // TrackService.
                    return (TrackService) (!ResultJvm.isFailure_impl(result) ? result : none);
                }
            case 1:
                // Current wall-clock time in milliseconds as a decimal string, used as the
                // log_time value of push tracking.
                return String.valueOf(System.currentTimeMillis());
            case 2:
                {
                    LoginPreferences preferences = LoginPreferences.INSTANCE;
                    // Yields true when the key has never been written.
                    return LoginPreferences.getPreferences().getBoolean("push_nitifi", true);
                }
            case 3:
                {
                    RalmelixNotificationManager manager = RalmelixNotificationManager.INSTANCE;
                    // Returns true regardless of any state. The manager reference is fetched but
                    // not used.
                    return Boolean.TRUE;
                }
            case 4:
                return ImConfig.current;
            case 5:
                {
                    int count = RalmelixApplication.instanceCount;
                    // Mode 0 is Context.MODE_PRIVATE.
                    return com.ebay.kr.ralmelix.apps.RalmelixApplication.getInstance().getSharedPreferences("GMKT_WIDGET", 0);
                }
            case 6:
                {
                    Object shared = ContextStorage.shared;
                    Context appContext = AppInfo2.context;
                    Context context = AppInfo2.getContext();
                    // A new storage on the application context is built on every call.
                    return new ContextStorage(context, 8);
                }
            case 7:
                {
                    return null;
                }
            case 8:
                // Maps each CharDirectionality entry by its value, giving a lookup from value back
                // to the entry. On duplicate keys, associateBy keeps the last entry.
                return kotlin.collections.CollectionsKt.associateBy(CharDirectionality.getEntries(), direction -> direction.getValue());
            case 9:
                // Wraps the shared background executor as a coroutine dispatcher.
                return ExecutorsKt.from((Executor) BackgroundExecutors.executor.getValue());
            case 10:
                {
                    int availableProcessors = Runtime.getRuntime().availableProcessors();
                    // The pool gets one thread per processor, with a floor of two. A 1-core device
                    // gets 2 threads and an 8-core device gets 8.
                    return Executors.newFixedThreadPool(availableProcessors >= 2 ? availableProcessors : minThreads);
                }
            case 11:
                // Unbounded pool that creates threads on demand and reuses idle ones.
                return Executors.newCachedThreadPool();
            case 12:
                return Executors.newFixedThreadPool(2);
            case 13:
                return new PdsTracker();
            case 14:
                {
                    TimeUnit keepAliveUnit = PausableThreadPool.keepAliveUnit;
                    PriorityBlockingQueue queue = new PriorityBlockingQueue<>();
                    PausableThreadPool pool = new PausableThreadPool(queue);
                    kotlin.Lazy config = PdsTracker.instance;
                    ReentrantLock lock = pool.pauseLock;
                    // The pool is handed out with isPaused already true. The flag is written while
                    // holding pauseLock, and the finally block releases the lock even if the write
                    // throws.
                    lock.lock();
                    try {
                        pool.isPaused = true;
                    } finally {
                        lock.unlock();
                    }
                    return pool;
                }
            case 15:
                {
                    int count = RalmelixApplication.instanceCount;
                    return com.ebay.kr.ralmelix.apps.RalmelixApplication.getInstance().getSharedPreferences("ES_SEARCH_PREF", 0);
                }
            case 16:
                {
                    // Builds the registry with the User-Agent (17) and Cookie (18) suppliers as
                    // headers, then sets two more objects on its listeners and handler.
                    InterceptorRegistry registry = new InterceptorRegistry();
                    registry.addHeader(new LazyValueSupplier(17));
                    registry.addHeader(new LazyValueSupplier(18));
                    kotlin.sequences.l requestHook = new kotlin.sequences.l(15);
                    registry.listeners.setAuthorizationBuilder(requestHook);
                    registry.handler = new kotlin.sequences.l(16);
                    return registry;
                }
            case 17:
                {
                    int count = RalmelixApplication.instanceCount;
                    String userAgent = com.ebay.kr.ralmelix.apps.RalmelixApplication.getInstance().getUserAgent();
                    return new Pair<>("User-Agent", userAgent);
                }
            case 18:
                {
                    CookieStore store = CookieStore.INSTANCE;
                    kotlin.Lazy cookies = store.cookieManager;
                    // The partnership cookies are set for the URL first and only then read back
                    // through the cookie manager for the same URL, so the order of these steps
                    // matters.
                    store.setPartnershipCookies("https://shop.example");
                    CookieManager manager = (CookieManager) cookies.getValue();
                    // With no cookie manager, the header value is null rather than an exception.
                    Object cookie = manager != null ? manager.getCookie("https://shop.example") : none;
                    return new Pair<>("Cookie", cookie);
                }
            case 19:
                {
                    // This registry gets the Cookie (20), API key (21) and tracker User-Agent (22)
                    // suppliers, added in that order.
                    InterceptorRegistry registry = new InterceptorRegistry();
                    registry.addHeader(new LazyValueSupplier(20));
                    registry.addHeader(new LazyValueSupplier(21));
                    registry.addHeader(new LazyValueSupplier(22));
                    registry.handler = new kotlin.sequences.l(17);
                    return registry;
                }
            case 20:
                {
                    CookieStore store = CookieStore.INSTANCE;
                    kotlin.Lazy cookies = store.cookieManager;
                    store.setPartnershipCookies("https://shop.example");
                    CookieManager manager = (CookieManager) cookies.getValue();
                    Object cookie = manager != null ? manager.getCookie("https://shop.example") : none;
                    return new Pair<>("Cookie", cookie);
                }
            case 21:
                return new Pair<>("X-Gravitee-Api-Key", "YOUR_GRAVITEE_API_KEY");
            case 22:
                {
                    kotlin.Lazy config = PdsTracker.instance;
                    app.tracker2.PdsTracker clientInfo = PdsTracker.getInstance().session;
                    // Without a tracker session, the User-Agent value is null.
                    Object userAgent = clientInfo != null ? clientInfo.userAgent : none;
                    return new Pair<>("User-Agent", userAgent);
                }
            case 23:
                {
                    // The retry builder is set on the listeners before HermesTokenConfig adds the
                    // common headers for the SpaceGate token error type.
                    InterceptorRegistry registry = new InterceptorRegistry();
                    kotlin.sequences.l responseHook = new kotlin.sequences.l(22);
                    registry.listeners.setRetryBuilder(responseHook);
                    HermesTokenConfig.addCommonHeaders(registry, TokenErrorType.SpaceGate);
                    return registry;
                }
            case 24:
                {
                    AuthManager authManager = AuthManager.INSTANCE;
                    String deviceId = AuthManager.getDeviceId();
                    return new Pair<>("Hermes-DUID", deviceId);
                }
            case 25:
                {
                    kotlin.Lazy config = PdsTracker.instance;
                    // A missing preference yields an empty string, not null. The same holds for
                    // the pguid and sguid cases below.
                    String guid = PdsTracker.getInstance().getPreference("cguid", "");
                    return new Pair<>("Hermes-CGUID", guid);
                }
            case 26:
                {
                    kotlin.Lazy config = PdsTracker.instance;
                    String guid = PdsTracker.getInstance().getPreference("pguid", "");
                    return new Pair<>("Hermes-PGUID", guid);
                }
            case 27:
                {
                    kotlin.Lazy config = PdsTracker.instance;
                    String guid = PdsTracker.getInstance().getPreference("sguid", "");
                    return new Pair<>("Hermes-SGUID", guid);
                }
            case 28:
                {
                    // The SDK level as decimal text, for example "34".
                    String osVersion = String.valueOf(Build.VERSION.SDK_INT);
                    return new Pair<>("Hermes-OsVersion", osVersion);
                }
            default:
                {
                    // Builds the value as semicolon-separated key=value pairs in a fixed order:
                    // adtid, adoptout, jaehuid, jaehuGoods. Missing advertising info leaves the
                    // first two values empty. A missing jaehuid falls back to a fixed default id.
                    StringBuilder builder = new StringBuilder("adtid=");
                    int count = RalmelixApplication.instanceCount;
                    AdvertisingInfo adInfo = com.ebay.kr.ralmelix.apps.RalmelixApplication.getInstance().advertisingInfo;
                    StringBuilder withOptOut = builder.append(adInfo != null ? adInfo.id : "").append(";adoptout=");
                    // The advertising info is read again rather than reused, so each field
                    // reflects what the application holds when that field is appended.
                    AdvertisingInfo currentAdInfo = com.ebay.kr.ralmelix.apps.RalmelixApplication.getInstance().advertisingInfo;
                    StringBuilder withPartnerId = withOptOut.append(currentAdInfo != null ? (Object) currentAdInfo.optOut : "").append(";jaehuid=");
                    CookieStore store = CookieStore.INSTANCE;
                    PartnershipCookies partnershipCookies = CookieStore.partnershipCookies;
                    partnershipCookies.load();
                    String partnerId = (String) partnershipCookies.values().get("jaehuid");
                    StringBuilder withPartnerGoods = withPartnerId.append(partnerId == null ? "200003602" : partnerId).append(";jaehuGoods=");
                    partnershipCookies.load();
                    // The goods key is looked up in its URL-encoded form, with %5F standing for
                    // the underscore.
                    String partnerGoods = (String) partnershipCookies.values().get("jaehu%5Fgoods");
                    String value = withPartnerGoods.append(partnerGoods != null ? partnerGoods : empty).toString();
                    return new Pair<>("Hermes-GP", value);
                }
        }
    }

    /**
     * Ignores its argument and always builds the kind-2 supplier, which reads the notification
     * preference flag.
     */
    public LazyValueSupplier(ImHost placeholder) {
        kind = 2;
    }
}
