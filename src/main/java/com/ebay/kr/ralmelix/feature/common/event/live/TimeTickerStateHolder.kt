/*
 * Keeps one shared clock value, epoch milliseconds floored to the whole second, which every screen
 * reads, and runs a single one-second loop only while at least one holder is active. Callers pair
 * each acquire with one releaseTicker on the main thread; the count starts the loop on the first
 * acquire and cancels it when it falls back to zero.
 */
package com.ebay.kr.ralmelix.feature.common.event.live

import android.os.Looper
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf
import com.ebay.kr.mage.concurrent.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import log.LogDispatcher
import java.util.concurrent.CancellationException

/**
 * [rememberTimeTickerState] 가 다수의 화면에서 공유될 때의 상태 관리 및 1초 간격으로 동작하는 루프.
 * 
 */
internal object TimeTickerStateHolder {
	var acquireCount: Int = 0
	var tickerJob: Job? = null
	@JvmField
	val secondState: MutableLongState = mutableLongStateOf(run {
		val now: Long = System.currentTimeMillis()
		now - now % 1000L
	})
	private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + AppDispatchers.mainDispatcher)

	fun checkMainThread(name: String) {
		if (Looper.myLooper() != Looper.getMainLooper()) {
			LogDispatcher.instance.logException(IllegalStateException("TimeTickerState.$name() must be called on the main thread (was ${Thread.currentThread().name})"))
		}
	}

	fun acquire() {
		checkMainThread("acquire")
		acquireCount++
		val currentJob: Job? = tickerJob
		// A finished or cancelled job counts as absent, so the state is resynced and a fresh loop
		// starts.
		if (currentJob == null || !currentJob.isActive) {
			val now: Long = System.currentTimeMillis()
			secondState.longValue = now - now % 1000L
			tickerJob = scope.launch { acquireLoop(this@launch) }
		}
	}

	/**
	 * 매 초 경계마다 [secondState] 를 초 단위로 갱신하는 루프
	 */
	private suspend fun acquireLoop(scope: CoroutineScope) {
		while (scope.isActive) {
			try {
				val now: Long = System.currentTimeMillis()
				val nextSecond: Long = (now - now % 1000L + 1000L)
				delay(nextSecond - now)
				val current: Long = System.currentTimeMillis()
				// maxOf keeps the value from stepping back if delay wakes early; for example,
				// now=12300 gives nextSecond=13000 and a delay of 700.
				secondState.longValue = maxOf(nextSecond, current - current % 1000L)
			} catch (e: CancellationException) {
				throw e
			} catch (e: Exception) {
				LogDispatcher.instance.logError(e)
				delay(1_000L)
			}
		}
	}
	
	fun releaseTicker() {
		checkMainThread("release")
		// Clamped at zero so an extra release cannot make the count negative.
		acquireCount = (acquireCount - 1).coerceAtLeast(0)
		if (acquireCount == 0) {
			tickerJob?.cancel()
			tickerJob = null
		}
	}
}
