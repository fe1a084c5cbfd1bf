/*
 * Starts the fling settle in a new coroutine of the given scope, so a non-suspending caller can
 * trigger it; this returns before the animation ends.
 */
package com.ebay.kr.main.domain.search.search.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun launchSettleFling(
    scope: CoroutineScope,
    velocity: Float,
    offsetPx: Animatable<Float, AnimationVector1D>,
    minOffsetPx: Float,
    maxOffsetPx: Float,
) {
    scope.launch {
        settleFlingOffset(offsetPx, velocity, minOffsetPx, maxOffsetPx)
    }
}
