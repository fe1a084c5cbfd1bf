package com.ebay.kr.ralmelix.base.pm;

import androidx.lifecycle.MutableLiveData;

import app.arch.event.OneShotEvent;

import coroutine.config.AppCoroutines;

import kotlin.LazyKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

/**
 * All state is static and therefore shared by every caller in the process.
 */
public final class ShutterManManager {
    /**
     * Job of the last started PM data check.
     */
    public static Job checkJob;

    public static final kotlin.Lazy lazyScope = LazyKt.lazy(() -> CoroutineScopeKt.CoroutineScope(AppCoroutines.ioDispatcher));

    /**
     * LiveData that holds PM data that can be observed for changes.
     */
    public static final MutableLiveData<OneShotEvent<ShutterManApiResult>> pmDataLiveData = new MutableLiveData<>();

    /**
     * Same instance as {@link #pmDataLiveData}.
     */
    public static final MutableLiveData<OneShotEvent<ShutterManApiResult>> pmDataLiveDataCopy = ShutterManManager.pmDataLiveData;

    /**
     * Starts a PM data check unless the previous one is still running.
     */
    public static void checkPmDataIfNeeded() {
        Job job = checkJob;
        // A null job always starts a check. Otherwise the previous job's own state decides.
        if (job == null || !job.isActive()) {
            // The new job replaces checkJob and runs in lazyScope, on AppCoroutines.ioDispatcher; the
            // status it fetches is posted to pmDataLiveData.
            checkJob = ShutterManDataServiceKtKt.launchPmDataCheck((CoroutineScope) lazyScope.getValue(), result -> {
                pmDataLiveData.postValue(new OneShotEvent<>(result));
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
