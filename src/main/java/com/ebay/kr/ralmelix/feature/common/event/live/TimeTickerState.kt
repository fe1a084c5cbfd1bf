package com.ebay.kr.ralmelix.feature.common.event.live

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableLongState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

/**
 * 최대 1000ms 단위의 지연을 허용하여 현재 시간을 제공하는 컴포저블.
 * 컴포저블이 실행될 때(STARTED) 마다 타이머 백그라운드를 구동하며, 벗어났을 경우 타이머를 해제 합니다.
 *
 * 다수의 화면에서 시간이 동시에 변경되어야 하는 구현에 적용.
 */
@Composable
fun rememberTimeTickerState(): MutableLongState {
	val lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
	
	DisposableEffect(lifecycleOwner) {
		val job: Job = lifecycleOwner.lifecycleScope.launch {
			// Each entry into STARTED acquires once, and leaving it runs the finally block, so
			// acquires and releases stay paired.
			lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
				TimeTickerStateHolder.acquire()
				try {
					awaitCancellation()
				} finally {
					TimeTickerStateHolder.releaseTicker()
				}
			}
		}
		// Cancelling on dispose or owner change also triggers the release.
		onDispose { job.cancel() }
	}

	// Every caller receives the same shared state.
	return TimeTickerStateHolder.secondState
}

/**
 * The effect's work in [rememberTimeTickerState], for TimeTickerKt, whose
 * LaunchedEffect runs it: one acquire each time [lifecycleOwner] enters STARTED, released when it
 * leaves or when the effect is cancelled.
 */
suspend fun tickWhileStarted(lifecycleOwner: LifecycleOwner) {
	lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
		TimeTickerStateHolder.acquire()
		try {
			awaitCancellation()
		} finally {
			TimeTickerStateHolder.releaseTicker()
		}
	}
}
