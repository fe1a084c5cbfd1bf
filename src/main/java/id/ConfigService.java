/*
 * One component class plays two roles, chosen by the constructor that builds it. Mode 0 is the
 * config service and mode 1 is the navigation service. The mode decides the service name, whether
 * onInit does any work, and how the shared fields storage and lazyCache are cast. In mode 0,
 * onInit starts the Orange SDK in the main process only. getConfig and observeConfig then read
 * from Orange there, and fall back to CrossProcessCache when Orange is off or gives nothing. In
 * mode 1, navigateTo and navigateToPage turn a URL or page name into a page opened through
 * ActiveEventCache, and calling a method of one mode on an instance of the other fails on those
 * casts.
 */
package id;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.os.Bundle;


import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ralmelix.elbenix.base.common.service.ElbeNixServiceName;
import com.ralmelix.elbenix.impl.internal.BaseComponent;
import com.ralmelix.elbenix.impl.storage.StorageService;
import com.taobao.orange.OrangeConfig;

import logging.AppLogger;
import callbacks.ConfigCallback;
import navigation.ActiveEventCache;
import urls.UploadResult;
import app.dispatch3.LoggerService;
import app.im.host.ElbeNixHostContext;
import app.util.ItemTextUtils;
import common.CommonService;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.Unit;
import kotlin.text.StringsKt;
import log.LogDispatcher;

public final class ConfigService extends BaseComponent {
    /**
     * 0 selects the config role and 1 the navigation role; only the constructor sets it, and
     * getServiceName and onInit branch on it.
     */
    public final int mode;
    /**
     * In mode 0 this holds a Lazy that yields a CrossProcessCache (LazyProvider variant 1); in
     * mode 1 it holds the Function1 that navigateTo calls with the extracted spm value.
     */
    public final Object lazyCache;
    /**
     * In mode 0 this is the StorageService handed to OrangeInitializer and to the cache; in mode 1
     * it is the ActiveEventCache used to resolve page names.
     */
    public final Object storage;

    public ConfigService(StorageService storageService) {
        super();
        this.mode = 0;
        this.storage = storageService;
        kotlin.LazyKt.lazy(new LazyProvider(this, 0));
        // Being lazy, the CrossProcessCache is built only on the first fallback read or observe
        // call that needs it.
        this.lazyCache = kotlin.LazyKt.lazy(new LazyProvider(this, 1));
    }

    public ConfigService(ActiveEventCache activeEventCache, Function1 oneArgFunction) {
        super();
        this.mode = 1;
        this.storage = activeEventCache;
        this.lazyCache = oneArgFunction;
    }

    @Override // com.ralmelix.elbenix.impl.internal.BaseComponent
    public final ElbeNixServiceName getServiceName() {
        switch (this.mode) {
            case 0:
                return ElbeNixServiceName.CONFIG;
            default:
                return ElbeNixServiceName.NAVIGATION;
        }
    }

    @Override // com.ralmelix.elbenix.impl.internal.BaseComponent
    public final Object onInit(ElbeNixHostContext elbeNixHostContext) {
        // Only the config role does start-up work; the navigation role returns success at once.
        switch (this.mode) {
            case 0:
                try {
                    // This is set before the process check, so it happens even in processes that
                    // skip Orange init.
                    elbenix.config.ImConfig.current = elbeNixHostContext.networkEnv;
                    CommonService commonService = AppLogger.commonService;
                    if (commonService != null) {
                        // The Orange SDK starts only in the main process; other processes read
                        // config through CrossProcessCache, which the main process seeds during
                        // that init.
                        if (commonService.processUtils.isMainProcess(elbeNixHostContext.application)) {
                            new OrangeInitializer(elbeNixHostContext.application, elbeNixHostContext.networkEnv, (StorageService) this.storage).init();
                        } else {
                            LoggerService logger = AppLogger.logger;
                            if (logger != null) {
                                logger.info("ConfigService", "skip Orange SDK init in :channel process, reads will fall back to cross-process cache");
                            }
                        }
                        // Success is returned even when Orange init failed, because
                        // OrangeInitializer.init logs its own failures instead of throwing them.
                        return ResultJvm.constructor_impl(Unit.INSTANCE);
                    }
                    // A missing CommonService lands in the catch below, so onInit returns a failed
                    // Result rather than throwing.
                    throw new IllegalArgumentException("ICommonService not installed — ElbeNixServiceManager 装配阶段未调用 install()");
                }
                catch (Throwable th) {
                    return kotlin.ResultKt.createFailure(th);
                }
            default:
                return ResultJvm.constructor_impl(Unit.INSTANCE);
        }
    }

    /**
     * Requires mode 0. The value comes from Orange when it is enabled. If Orange is disabled,
     * throws, or returns null, it comes from the cross-process cache, which itself falls back to
     * str.
     */
    public String getConfig(String namespace, String key, String str) {
        Object invoke;
        String str2 = null;
        if (isOrangeEnabled()) {
            try {
                invoke = ResultJvm.constructor_impl(OrangeConfig.getInstance().getConfig(namespace, key, str));
            } catch (Throwable th) {
                invoke = kotlin.ResultKt.createFailure(th);
            }
            // A failed Orange call leaves str2 null, which sends the lookup on to the cache.
            if (!ResultJvm.isFailure_impl(invoke)) {
                str2 = (String) invoke;
            }
        }
        if (str2 == null) {
            str2 = ((CrossProcessCache) ((Lazy) this.lazyCache).getValue()).read(namespace, key, str);
        }
        // The final value is logged on every call, whichever source supplied it.
        AppLogger.log("ConfigService", ItemTextUtils.buildString5("getConfig namespace=", namespace, " key=", key, " value=").append(str2).toString());
        return str2;
    }

    /**
     * Requires mode 0. When Orange is off, the callback fires once, synchronously, with the cached
     * value (or str), and no listener is kept.
     */
    public void observeConfig(String namespace, String key, String str, ConfigCallback configCallback) {
        if (!isOrangeEnabled()) {
            configCallback.onResult(((CrossProcessCache) ((Lazy) this.lazyCache).getValue()).read(namespace, key, str));
            return;
        }
        BuyerEnrichment buyerEnrichment = new BuyerEnrichment(namespace, key, str, this, configCallback);
        try {
            // A BuyerEnrichment is registered for the whole namespace; if registration throws, the
            // error is caught here and never reaches configCallback.
            OrangeConfig.getInstance().registerListener(new String[]{namespace}, buyerEnrichment, true);
            ResultJvm.constructor_impl(Unit.INSTANCE);
        } catch (Throwable th) {
            kotlin.ResultKt.createFailure(th);
        }
    }

    /**
     * Returns true when hostContext is null, otherwise true only in the main process. It throws
     * when a host context exists but no CommonService is installed.
     */
    public boolean isOrangeEnabled() {
        ElbeNixHostContext elbeNixHostContext = this.hostContext;
        if (elbeNixHostContext != null) {
            RalmelixApplication ralmelixApplication = elbeNixHostContext.application;
            CommonService commonService = AppLogger.commonService;
            if (commonService != null) {
                return commonService.processUtils.isMainProcess(ralmelixApplication);
            }
            throw new IllegalArgumentException("ICommonService not installed — ElbeNixServiceManager 装配阶段未调用 install()");
        }
        return true;
    }

    /**
     * Requires mode 1. A blank url or any thrown error returns a failed Result, and everything
     * else returns success. If the spm callback fails, that is only logged and the page still
     * opens.
     */
    public Object navigateTo(Context context, String url, Integer num) {
        Object result;
        try {
            String name = context.getClass().getName();
            new Pair("context", name);
            new Pair("url", url);
            new Pair("extraParams", null);
            new Pair("flags", num);
            if (StringsKt.isBlank(url)) {
                throw new IllegalArgumentException("navigateTo: url must not be blank");
            }
            // The tracking value is looked up in this order: spm, then spm-url on url itself, then
            // spm and spm-url inside the value of the targetUrl parameter. Example: for
            // "a?spm-url=x", spm is absent, spm-url gives "x", and targetUrl is never read.
            String queryParam = UploadResult.getQueryParam(url, "spm");
            if (queryParam == null && (queryParam = UploadResult.getQueryParam(url, "spm-url")) == null) {
                String queryParam2 = UploadResult.getQueryParam(url, "targetUrl");
                if (queryParam2 != null) {
                    queryParam = UploadResult.getQueryParam(queryParam2, "spm");
                    if (queryParam == null) {
                        queryParam = UploadResult.getQueryParam(queryParam2, "spm-url");
                    }
                } else {
                    queryParam = null;
                }
            }
            Unit unit = Unit.INSTANCE;
            // The Function1 runs only when one of the lookups found a value.
            if (queryParam != null) {
                try {
                    ((Function1) this.lazyCache).invoke(queryParam);
                    result = ResultJvm.constructor_impl(unit);
                } catch (Throwable th) {
                    result = ResultJvm.constructor_impl(new Result.Failure(th));
                }
                Throwable failure = ResultJvm.exceptionOrNull_impl(result);
                if (failure != null) {
                    LoggerService logger = AppLogger.logger;
                    if (logger != null) {
                        logger.error("NavigationService", "updateNextPageProperties failed", failure);
                    }
                }
                ResultJvm.box_impl(result);
            }
            if (StringsKt.isBlank(url)) {
                LogDispatcher.instance.logException(new IllegalArgumentException("Navigation url is blank"));
            } else {
                // The original url opens with no extras, and num is passed through as the flags
                // argument.
                ActiveEventCache.openPage(context, url, null, num, null);
            }
            return ResultJvm.constructor_impl(unit);
        } catch (Throwable th2) {
            return kotlin.ResultKt.createFailure(th2);
        }
    }

    /**
     * Requires mode 1. ActiveEventCache resolves the page name. A null resolution opens nothing
     * and still returns success, and a blank one is logged as an exception and also returns
     * success.
     */
    public Object navigateToPage(Context context, String page, Bundle bundle) {
        try {
            String name = context.getClass().getName();
            new Pair("context", name);
            new Pair("page", page);
            new Pair("extraParams", bundle);
            new Pair("flags", null);
            if (StringsKt.isBlank(page)) {
                throw new IllegalArgumentException("navigateToPage: page must not be blank");
            }
            String resolveUrl = ((ActiveEventCache) this.storage).resolveUrl(page);
            if (resolveUrl != null) {
                if (StringsKt.isBlank(resolveUrl)) {
                    LogDispatcher.instance.logException(new IllegalArgumentException("Navigation url is blank"));
                } else {
                    // bundle is handed to the opened page as its extras, with no flags.
                    ActiveEventCache.openPage(context, resolveUrl, bundle, null, null);
                }
            }
            return ResultJvm.constructor_impl(Unit.INSTANCE);
        } catch (Throwable th) {
            return kotlin.ResultKt.createFailure(th);
        }
    }
}
