package com.ebay.kr.ralmelix.event.live;

import androidx.lifecycle.J_2;
import androidx.lifecycle.S_2;
import androidx.lifecycle.Y_2;

import coroutine.config.AppCoroutines;
import kotlinx.coroutines.C_2;
import kotlinx.coroutines.v0_2;

public final class TimeTickerLiveData extends S_2 {
    public static v0_2 tickerJob;
    /**
     * There is one shared instance. tickerJob is static, so the job belongs to the class rather
     * than to any observer.
     */
    public static final TimeTickerLiveData instance = new TimeTickerLiveData();

    @Override
    public final void e(J_2 owner, Y_2 observer) {
        j(observer);
        super.e(owner, observer);
    }

    @Override
    public final void g() {
        // Starts the ticker coroutine
        tickerJob = C_2.C(C_2.b(AppCoroutines.ioDispatcher), null, null, new TimeTickerLiveData$onActive$1(null), 3);
    }

    @Override
    public final void h() {
        // The null check covers h running before g has ever stored a job.
        v0_2 job = TimeTickerLiveData.tickerJob;
        if (job != null) {
            C_2.j(job);
        }
    }
}
