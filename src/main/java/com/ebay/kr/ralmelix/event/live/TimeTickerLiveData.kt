package com.ebay.kr.ralmelix.event.live

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import annotation.MarkerAnnotation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import dispatcher.DispatcherProvider

@MarkerAnnotation
object TimeTickerLiveData : LiveData<Long>() {

    var job: Job? = null

    /**
     * 같은 observer가 중복 등록되지 않도록 먼저 제거한 뒤 등록합니다.
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<in Long>) {
        // Removing first means that observing again with the same observer, even under a different
        // owner, does not throw in LiveData.
        removeObserver(observer)
        super.observe(owner, observer)
    }

    override fun onActive() {
        super.onActive()
        // The first tick comes 1 s after the first active observer. After that, the wall-clock
        // time is posted about every second.
        job = CoroutineScope(DispatcherProvider.getDispatcher()).launch {
            delay(1000)
            while (true) {
                postValue(System.currentTimeMillis())
                delay(1000)
            }
        }
    }

    override fun onInactive() {
        super.onInactive()
        // Cancelling stops ticking when no observers are active. The next onActive starts a new
        // job.
        job?.cancel()
    }

    /** The shared ticker, as the card holders reach it (TimeTickerLiveData.getInstance()). */
    @JvmStatic
    fun getInstance(): TimeTickerLiveData = this

    /** Observes the ticks for [owner]'s lifecycle ([observe]), as the card holders bind it. */
    fun bindLiveData(owner: LifecycleOwner, observer: Observer<in Long>) = observe(owner, observer)

    /** Stops [observer] from getting ticks ([removeObserver]). */
    fun unbind(observer: Observer<in Long>) = removeObserver(observer)
}
