/*
 * Starts or clears a cut-off countdown held in Compose state. With a timer source, it registers
 * the tick listener. When both the server time and cut-off time exist, it also observes the shared
 * time ticker for the lifecycle owner and writes a first formatted countdown. Otherwise it clears
 * the text and marks the timer as not running.
 */
package com.ebay.kr.ralmelix.feature.vip.composable

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import timer.TimerObservable
import com.ebay.kr.ralmelix.event.live.TimeTickerLiveData
import com.ebay.kr.mage.time.TimeUnit

fun updateCutOffTimer(
    timerObservable: TimerObservable?,
    timerObserver: VipCountdownTickListener,
    serverTime: Long?,
    cutOffTime: Long?,
    lifecycleOwner: LifecycleOwner,
    context: Context,
    viewInfo: CountdownListener?,
    cutOffTimer: MutableState<String?>,
    isTimerProgress: MutableState<Boolean>
) {
    timerObservable?.registerLiveEventObserver(timerObserver)
    if (serverTime != null && cutOffTime != null) {
        timerObservable?.let {
            TimeTickerLiveData.observe(lifecycleOwner, timerObserver)
        }
        val currentTimeTick = System.currentTimeMillis()
        // Falls back to 0 when there is no view info or refresh time.
        val lastRefreshTime =
            viewInfo?.lastRefreshTime?.convertTo(TimeUnit.MILLISECOND)?.value?.toLong() ?: 0L
        cutOffTimer.value = formatCountdown(
            serverTime,
            cutOffTime,
            context,
            currentTimeTick,
            lastRefreshTime,
        )
    } else {
        cutOffTimer.value = null
        isTimerProgress.value = false
    }
}
