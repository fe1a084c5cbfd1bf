/*
 * Returns the pull offset to 0 with a 200 ms tween on emphasizedEasing. The class wraps that call
 * as a function of a scope and a continuation, and starts it as a suspending block on them.
 */
package com.ralmelix.elbenix.im.conversation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** onPreFling: 오프셋을 0으로 부드럽게 복귀. */
internal suspend fun animatePullOffsetToZero(
    pullOffset: Animatable<Float, AnimationVector1D>
) {
    // animateTo suspends until the offset reaches 0f, or ends early if another animation on the
    // same Animatable takes over.
    pullOffset.animateTo(
        targetValue = 0f,
        animationSpec = tween(
            durationMillis = 200,
            easing = emphasizedEasing
        )
    )
}

/**
 * The pull-to-refresh connection's fling task below the threshold (compiled lambda name; null
 * completion): returns the pull offset to 0.
 */
class `DoubleCircleRefreshIndicatorKt$DoubleCirclePullToRefresh$nestedScrollConnection$1$1$onPreFling$3`(
    private val pullOffset: Animatable<Float, AnimationVector1D>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = { animatePullOffsetToZero(pullOffset) }

    /**
     * Returns COROUTINE_SUSPENDED if the animation suspends, otherwise the block's result.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
