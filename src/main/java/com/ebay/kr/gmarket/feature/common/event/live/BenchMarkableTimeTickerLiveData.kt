package com.ebay.kr.gmarket.feature.common.event.live

import annotations.ClassMarker
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import dispatcher.DispatcherProvider

@ClassMarker
object BenchMarkableTimeTickerLiveData : LiveData<Long>() {

    var job: Job? = null

    override fun onActive() {
        super.onActive()

        // Posts the current time once per second, starting after the first second.
        job = CoroutineScope(DispatcherProvider.defaultDispatcher()).launch {
            delay(1000L)
            while (true) {
                // postValue, not setValue, because this loop runs on the default dispatcher, off
                // the main thread.
                postValue(System.currentTimeMillis())
                delay(1000L)
            }
        }
    }

    /**
     * Cancels the ticker once no observer is active. onActive starts a new job, so only one runs
     * at a time.
     */
    override fun onInactive() {
        super.onInactive()
        job?.cancel()
    }

    // Drops an earlier registration of the same observer before observing again.
    override fun observe(owner: LifecycleOwner, observer: Observer<in Long>) {
        removeObserver(observer)
        super.observe(owner, observer)
    }
}
