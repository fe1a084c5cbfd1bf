package com.ebay.kr.ralmelix.apps;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.ebay.kr.ralmelix.common.AppBackgroundDetector;
import com.ebay.kr.ralmelix.common.ForegroundTracker;
import com.ebay.kr.ralmelix.common.cookie.CookieFacade;
import com.ebay.kr.ralmelix.common.preferences.RalmelixPreferenceManager;
import com.ebay.kr.ralmelix.fcm.FcmRegisterer;

import coroutine.config.AppCoroutines;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Small start-up lambdas, chosen by kind. Kinds 14 to 17 are the optional steps of the ETC phase
 * (ApplicationInitTask case 3): the process-lifecycle observers that nothing else registers
 * (ForegroundTracker, whose state the push and IM code read; AppBackgroundDetector; the cookie
 * facade, which keeps the session cookies across stops) and the push registration's app-start
 * report (FcmRegisterer.checkStartApp: dguid, token and install on the first start, AppStart after).
 * Kinds 26 and 29 are the values of PmLazyHolder (the scope maintenance checks run in) and
 * CommonLazyHolder (the shared preference manager).
 */
public final class AppStartupSupplier implements Function0<Object> {
    public final int kind;

    public AppStartupSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 14:
                processLifecycle().addObserver(ForegroundTracker.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                processLifecycle().addObserver(AppBackgroundDetector.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                processLifecycle().addObserver(CookieFacade.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                FcmRegisterer.INSTANCE.checkStartApp();
                return Unit.INSTANCE;
            case 26:
                return CoroutineScopeKt.CoroutineScope(AppCoroutines.ioDispatcher);
            case 29:
                return RalmelixPreferenceManager.Companion.getInstance();
            default:
                throw new IllegalArgumentException("AppStartupSupplier: unknown kind " + this.kind);
        }
    }

    private static Lifecycle processLifecycle() {
        return ProcessLifecycleOwner.get().getLifecycle();
    }
}
