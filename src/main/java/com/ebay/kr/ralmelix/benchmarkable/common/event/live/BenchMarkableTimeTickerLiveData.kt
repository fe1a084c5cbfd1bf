/*
 * A singleton LiveData that posts the current time in milliseconds about once a second while it
 * has active observers. onActive starts the ticking coroutine and onInactive cancels it.
 */
package com.ebay.kr.ralmelix.benchmarkable.common.event.live

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import annotations.ObjectMarker
import com.ebay.kr.mage.concurrent.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@ObjectMarker
object BenchMarkableTimeTickerLiveData : LiveData<Long>() {

    //Lifecycle.Event 에 따른 타이머 요소들을 처리하기 위한 Job 변수
    var timerJob: Job? = null

    override fun observe(owner: LifecycleOwner, observer: Observer<in Long>) {
        // LiveData throws if the same observer is observed again with a different owner, so
        // removing it first makes observing again safe.
        removeObserver(observer)

        //이전에 등록된 observer 를 삭제하고 다시 등록한다.
        super.observe(owner, observer)
    }

    override fun onActive() {
        super.onActive()
        timerJob = CoroutineScope(AppDispatchers.defaultDispatcher).launch {
            // The first tick arrives one second after activation, and postValue delivers each
            // value on the main thread.
            delay(1000L)
            while (true) {
                postValue(System.currentTimeMillis())
                delay(1000L)
            }
        }
    }

    override fun onInactive() {
        super.onInactive()
        timerJob?.cancel()
    }
}
