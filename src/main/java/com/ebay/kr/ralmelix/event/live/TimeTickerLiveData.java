/*
 * Exposes a static shared LiveData instance. Its g override launches the
 * TimeTickerLiveData$onActive$1 coroutine on the IO dispatcher and keeps the Job in a static
 * field. h passes that Job to C_2.j when one exists, and e runs j on each observer before the
 * superclass call.
 */
package com.ebay.kr.ralmelix.event.live;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import coroutine.config.AppCoroutines;
import kotlinx.coroutines.C_2;
import kotlinx.coroutines.Job;
public final class TimeTickerLiveData extends LiveData {
    /**
     * Static, so it holds the Job from the latest g call and stays null until g first runs.
     */
    public static Job tickerJob;
    public static final TimeTickerLiveData instance = new TimeTickerLiveData();

    @Override
    public final void e(LifecycleOwner owner, Observer observer) {
        j(observer);
        super.e(owner, observer);
    }

    @Override
    public final void g() {
        // Starts the ticker coroutine
        tickerJob = kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(AppCoroutines.ioDispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TimeTickerLiveData$onActive$1(null));
    }

    @Override
    public final void h() {
        Job job = TimeTickerLiveData.tickerJob;
        if (job != null) {
            C_2.j(job);
        }
    }
}
