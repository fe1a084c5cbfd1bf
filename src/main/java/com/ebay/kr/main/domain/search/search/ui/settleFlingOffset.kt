/*
 * Chooses a resting end for the offset after a fling and springs there without bounce.
 */
package com.ebay.kr.main.domain.search.search.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring

internal suspend fun settleFlingOffset(
    offsetPx: Animatable<Float, AnimationVector1D>,
    velocity: Float,
    minOffsetPx: Float,
    maxOffsetPx: Float
) {
    val current = offsetPx.value
    // A velocity beyond ±200 picks the side that it points to.
    val target = when {
        velocity < -200f -> minOffsetPx
        velocity > 200f -> maxOffsetPx
        // After a slow fling with max 1000, offset 950 settles at max and 850 at min.
        current > maxOffsetPx * 0.9f -> maxOffsetPx
        else -> minOffsetPx
    }
    offsetPx.animateTo(target, spring(dampingRatio = Spring.DampingRatioNoBouncy))
}
