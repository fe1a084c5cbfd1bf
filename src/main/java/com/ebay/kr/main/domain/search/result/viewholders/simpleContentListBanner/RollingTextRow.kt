package com.ebay.kr.main.domain.search.result.viewholders.simpleContentListBanner

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.monotonicFrameClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal suspend fun LifecycleOwner.runRollingTextRow(
    rollingDurationMillis: Long,
    offsetPx: MutableFloatState,
    singleCycleWidthPx: Int
) {
    // Cancelled when the owner drops below STARTED; restarts from a zero offset on each return to
    // STARTED.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        animateOffset(rollingDurationMillis, offsetPx, singleCycleWidthPx)
    }
}

@OptIn(ExperimentalComposeApi::class)
private suspend fun animateOffset(
    rollingDurationMillis: Long,
    offsetPx: MutableFloatState,
    singleCycleWidthPx: Int
) {
    offsetPx.floatValue = 0f

    val durationNanos = TimeUnit.MILLISECONDS.toNanos(rollingDurationMillis)
    val startNanos = coroutineContext.monotonicFrameClock.withFrameNanos { it }

    // Offset grows linearly with frame time and wraps once per rolling duration.
    while (true) {
        coroutineContext.monotonicFrameClock.withFrameNanos { frameTimeNanos ->
            val elapsedNanos = (frameTimeNanos - startNanos) % durationNanos
            offsetPx.floatValue =
                singleCycleWidthPx * (elapsedNanos.toFloat() / durationNanos.toFloat())
        }
    }
}

/**
 * The compiled rolling effect of RollingTextRow (the LaunchedEffect SimpleBannerComposables builds
 * while the row overflows): runs [runRollingTextRow] on the screen's [lifecycleOwner] with the
 * rolling duration, the row's offset state and one cycle's width. The completion is always null
 * where it is built.
 */
class `RollingTextRowKt$RollingTextRow$1$1`(
    private val lifecycleOwner: LifecycleOwner,
    private val rollingDurationMillis: Long,
    private val offsetPx: MutableFloatState,
    private val singleCycleWidthPx: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {
    private val block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
        lifecycleOwner.runRollingTextRow(rollingDurationMillis, offsetPx, singleCycleWidthPx)
    }

    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
