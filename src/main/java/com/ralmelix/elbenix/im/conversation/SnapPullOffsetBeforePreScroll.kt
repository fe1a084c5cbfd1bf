package com.ralmelix.elbenix.im.conversation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** `nestedScrollConnection`의 onPreScroll: 목표 오프셋으로 스냅. */
internal suspend fun snapPullOffsetBeforePreScroll(
    pullOffset: Animatable<Float, AnimationVector1D>,
    target: Float
) {
    // snapTo stops any running offset animation and jumps without easing.
    pullOffset.snapTo(target)
}

/**
 * The pull-to-refresh connection's pre-scroll task PullToRefreshConnection launches (compiled
 * lambda name; null completion): snaps the pull offset to the target.
 */
class `DoubleCircleRefreshIndicatorKt$DoubleCirclePullToRefresh$nestedScrollConnection$1$1$onPreScroll$1`(
    private val pullOffset: Animatable<Float, AnimationVector1D>,
    private val target: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = { snapPullOffsetBeforePreScroll(pullOffset, target) }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
