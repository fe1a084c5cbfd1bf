package com.ebay.kr.ralmelix.base.pm;

import androidx.lifecycle.MutableLiveData;

import coroutine.config.AppCoroutines;

import kotlin.LazyKt;

import kotlinx.coroutines.C_2;
import kotlinx.coroutines.Job;

/**
 * All state is static and therefore shared by every caller in the process.
 */
public final class ShutterManManager {
    /**
     * Job of the last started PM data check.
     */
    public static Job checkJob;

    public static final kotlin.Lazy lazyScope = LazyKt.lazy(new androidx.paging.d_2(27));

    /**
     * LiveData that holds PM data that can be observed for changes.
     */
    public static final MutableLiveData pmDataLiveData = new MutableLiveData();

    /**
     * Same instance as {@link #pmDataLiveData}.
     */
    public static final MutableLiveData pmDataLiveDataCopy = ShutterManManager.pmDataLiveData;

    /**
     * Starts a PM data check unless the previous one is still running.
     */
    public static void checkPmDataIfNeeded() {
        Job job = checkJob;
        // A null job always starts a check. Otherwise the previous job's own state decides.
        if (job == null || !job.f()) {
            // The new job replaces checkJob and runs on AppCoroutines.streamDispatcher.
            checkJob = C_2.C(C_2.b(AppCoroutines.streamDispatcher), null, null, new ShutterManManager$checkPmData$1(null), 3);
        }
    }
}
