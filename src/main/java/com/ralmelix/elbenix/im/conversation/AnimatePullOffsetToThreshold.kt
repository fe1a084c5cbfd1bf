package com.ralmelix.elbenix.im.conversation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** onPreFling: 리프레시 높이(threshold)까지 동일한 리듬으로 애니메이션. */
internal suspend fun animatePullOffsetToThreshold(
    pullOffset: Animatable<Float, AnimationVector1D>,
    refreshThresholdPx: Float
) {
    // Settles the offset at the threshold. This uses the same 200 ms tween as the other offset
    // animations.
    pullOffset.animateTo(
        targetValue = refreshThresholdPx,
        animationSpec = tween(
            durationMillis = 200,
            easing = emphasizedEasing
        )
    )
}

/**
 * The pull-to-refresh connection's fling task once a refresh starts (compiled lambda name; null
 * completion): settles the pull offset at the refresh threshold.
 */
class `DoubleCircleRefreshIndicatorKt$DoubleCirclePullToRefresh$nestedScrollConnection$1$1$onPreFling$2`(
    private val pullOffset: Animatable<Float, AnimationVector1D>,
    private val refreshThresholdPx: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = { animatePullOffsetToThreshold(pullOffset, refreshThresholdPx) }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
