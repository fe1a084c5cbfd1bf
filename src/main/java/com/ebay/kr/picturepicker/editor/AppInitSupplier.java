/*
 * Implements a Kotlin no-argument supplier whose invoke runs one of many unrelated bodies, chosen
 * by the selector fixed at construction. Some bodies return plain values such as Boolean.FALSE,
 * Unit, new state objects, or locale and clock readings. Others perform setup with side effects:
 * posting a delayed task, cancelling a sync task, starting the sync SDK, registering a monitor
 * point and message summary transforms, and building OkHttp clients. The service lookups return
 * null instead of throwing when ElbeNixServices is not installed. Any selector outside 0-28 reads
 * a millisecond clock.
 */
package com.ebay.kr.picturepicker.editor;

import formatting.FormatterConfig;
import kotlin.jvm.functions.Function0;
import elbenix.config.ImConfig;
import app.im.host.ElbeNixInstanceHolder;
import logging.AppLogger;
import tasks.ImTask;
import threading.MainHandler;

import android.os.Looper;

import com.ebay.kr.main.domain.search.result.viewholders.cartrecommender.CartRecommenderItemPredicate;
import com.ebay.kr.picturepicker.gallery.GalleryRenewalActivity;
import com.ralmelix.elbenix.im.message.detail.ChatDetailState;
import com.ralmelix.elbenix.im.message.detail.MessageGroupPosition;
import com.ralmelix.elbenix.impl.ElbeNixServices;
import com.ralmelix.elbenix.impl.im.init.MessageSummaryTransform;
import com.ralmelix.elbenix.impl.im.init.MessageSummaryWrapper;
import com.ralmelix.elbenix.impl.im.init.NoOpPlatformExternalProvider;
import com.ralmelix.elbenix.impl.im.init.TimeFormatter;
import com.ralmelix.elbenix.impl.im.message.FileBrokerUploader;
import com.ralmelix.elbenix.impl.im.message.InsecureTrustManager;
import com.taobao.message.kit.util.MsgMonitor;
import com.taobao.message.platform.MessageSummaryManager;
import com.taobao.message.sync.MessageSyncFacade;
import com.taobao.message.sync.init.MessageSyncSDK;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.Unit;

import okhttp3.OkHttpClient;

public final class AppInitSupplier implements Function0 {

    /**
     * The selector is fixed per instance, so renumbering the cases changes what existing instances
     * return.
     */
    public final int selector;

    public AppInitSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return ImageTransformActivity.requiredPermissions();
            case 1:
                return ImageTransformActivity.requiredPermissions();
            case 2:
                return com.ebay.kr.ralmelix.apps.RalmelixApplication.getInstance().getSharedPreferences("gmkt_vip", 0);
            case 3:
                return Boolean.FALSE;
            case 4:
                return androidx.compose.ui.Modifier.Companion;
            case 5:
                return null;
            case 6:
                return Boolean.FALSE;
            case 7:
                // Creates new Compose state starting at null. With structural equality, setting a
                // value equal to the current one does not notify readers.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 8:
                Object value = null;
                try {
                    // Any Throwable, including the not-installed error, becomes a failure Result
                    // that is turned into null below. Callers therefore get trackService or null,
                    // never an exception.
                    ElbeNixServices services = ElbeNixInstanceHolder.services;
                    if (services == null) {
                        throw new IllegalArgumentException("ElbeNixServices not installed \u2014 call ElbeNixServiceManager.assemble() first");
                    }
                    value = ResultJvm.constructor_impl(services.trackService);
                } catch (Throwable e) {
                    value = kotlin.ResultKt.createFailure(e);
                }
                if (ResultJvm.isFailure_impl(value)) {
                    value = null;
                }
                return value;
            case 9:
                Object holderResult = null;
                try {
                    // Same lookup as case 8: null instead of an exception when services are
                    // missing.
                    ElbeNixServices services = ElbeNixInstanceHolder.services;
                    if (services == null) {
                        throw new IllegalArgumentException("ElbeNixServices not installed \u2014 call ElbeNixServiceManager.assemble() first");
                    }
                    holderResult = ResultJvm.constructor_impl(services.trackService);
                } catch (Throwable e) {
                    holderResult = kotlin.ResultKt.createFailure(e);
                }
                if (ResultJvm.isFailure_impl(holderResult)) {
                    holderResult = null;
                }
                return holderResult;
            case 10:
                return new ChatDetailState();
            case 11:
                return Boolean.FALSE;
            case 12:
                return new MessageGroupPosition(true, true);
            case 13:
                return new CartRecommenderItemPredicate(24);
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                // Returns a new default client on every call; nothing here caches it.
                return new OkHttpClient();
            case 18:
                return null;
            case 19:
                // True only when called on the main thread. On a thread without a looper,
                // myLooper() is null, which also gives false.
                value = Looper.myLooper() == Looper.getMainLooper();
                return value;
            case 20:
                // Returns at once; ImTask(6) runs on the main handler about 3 seconds later.
                MainHandler.handler.postDelayed(new ImTask(6), 3000L);
                return Unit.INSTANCE;
            case 21:
                Locale locale = Locale.getDefault();
                // Without a country the tag is the language alone: Locale "ko" gives "ko", while
                // ko_KR gives "ko-KR".
                if (locale.getCountry().length() <= 0) {
                    value = locale.getLanguage();
                } else {
                    String language = locale.getLanguage();
                    String country = locale.getCountry();
                    value = language + "-" + country;
                }
                return value;
            case 22:
                // Replaces a global formatter; code that reads FormatterConfig afterwards sees
                // TimeFormatter.INSTANCE.
                FormatterConfig.INSTANCE.timeFormatter = TimeFormatter.INSTANCE;
                return Unit.INSTANCE;
            case 23:
                MessageSyncFacade.getInstance().getSmartHeartRrefreshHandler().cancelSyncTask();
                return Unit.INSTANCE;
            case 24:
                // Registers the request-cost monitor only once.
                synchronized (NoOpPlatformExternalProvider.INSTANCE) {
                    // The flag is read and set under the same lock, so concurrent calls register
                    // at most once.
                    if (!NoOpPlatformExternalProvider.externalReady) {
                        String module = "im";
                        String monitorPoint = "mtop_request_cost";
                        List dimensionKeys = kotlin.collections.CollectionsKt.listOf(new String[]{"apiName", "apiVersion"});
                        List measuredKeys = kotlin.collections.CollectionsKt.listOf(new String[]{"size", "timeCost"});

                        Object registerResult;
                        try {
                            MsgMonitor.register(module, monitorPoint, dimensionKeys, measuredKeys);
                            registerResult = ResultJvm.constructor_impl(Unit.INSTANCE);
                        } catch (Throwable e) {
                            // The failure is captured rather than rethrown, so the flag below is
                            // still set.
                            registerResult = ResultJvm.constructor_impl(new Result.Failure(e));
                        }

                        // A registration failure is logged only if AppLogger.logger has been set;
                        // otherwise it is dropped.
                        Throwable failure = ResultJvm.exceptionOrNull_impl(registerResult);
                        if (failure != null) {
                            app.dispatch3.LoggerService logger = AppLogger.logger;
                            if (logger != null) {
                                logger.warn("MtopMonitorCompat", "init failed", failure);
                            }
                        }

                        // This is set even when registration failed, so later calls do not retry a
                        // failed registration.
                        NoOpPlatformExternalProvider.externalReady = true;
                    }
                }
                return Unit.INSTANCE;
            case 25:
                MessageSyncSDK.initSyncSDK();
                return Unit.INSTANCE;
            case 26:
                // Each numeric key gets one transform. Keys 3, 10003, 10004 and 10005 get wrappers
                // with fixed bracketed labels.
                MessageSummaryManager.registerMessageSummaryTransform(1, MessageSummaryTransform.FALLBACK);
                MessageSummaryManager.registerMessageSummaryTransform(3, new MessageSummaryWrapper("[Image]", 0));
                MessageSummaryManager.registerMessageSummaryTransform(2, MessageSummaryTransform.SYSTEM);
                MessageSummaryManager.registerMessageSummaryTransform(4, MessageSummaryTransform.PLAIN);
                MessageSummaryManager.registerMessageSummaryTransform(10004, new MessageSummaryWrapper("[Order]", 0));
                MessageSummaryManager.registerMessageSummaryTransform(10003, new MessageSummaryWrapper("[Product]", 0));
                MessageSummaryManager.registerMessageSummaryTransform(10005, new MessageSummaryWrapper("[Voucher]", 0));
                return Unit.INSTANCE;
            case 27:
                // Wall-clock milliseconds as decimal text, unlike the monotonic reading in the
                // default case.
                value = String.valueOf(System.currentTimeMillis());
                return value;
            case 28:
                // The client resolves host names through FileBrokerUploader.dns instead of the
                // system resolver.
                OkHttpClient.Builder builder = new OkHttpClient.Builder().dns(FileBrokerUploader.dns);
                TimeUnit secondsUnit = TimeUnit.SECONDS;
                // Connecting gives up after 15 s and each read after 30 s. Redirects are not
                // followed, so a 3xx response reaches the caller unchanged.
                builder.connectTimeout(15L, secondsUnit)
                        .readTimeout(30L, secondsUnit)
                        .followRedirects(false)
                        .followSslRedirects(false);

                OkHttpClient.Builder clientBuilder = builder;

                value = clientBuilder.build();
                return value;
            default:
                // Monotonic milliseconds: 5,000,000,000 ns gives 5000. The origin is arbitrary, so
                // only differences between readings are meaningful.
                value = System.nanoTime() / 1000000L;
                return value;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
