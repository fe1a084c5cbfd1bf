/*
 * Applies a drag delta to the offset at once, without animating.
 */
package com.ebay.kr.main.domain.search.search.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun dragOffsetAnimation(
    offsetPx: Animatable<Float, AnimationVector1D>,
    delta: Float,
    minOffsetPx: Float,
    maxOffsetPx: Float
) {
    // The sum is clamped to the range: offset 50 plus delta -80 in 0..300 gives 0.
    val next = (offsetPx.value + delta).coerceIn(minOffsetPx, maxOffsetPx)
    offsetPx.snapTo(next)
}
