/*
 * Springs the offset to its minimum without overshoot, using very low stiffness so the move is
 * slow; the call suspends until the animation finishes.
 */
package com.ebay.kr.main.domain.search.search.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring

internal suspend fun animateToMinOffset(
    offsetPx: Animatable<Float, AnimationVector1D>,
    minOffsetPx: Float
) {
    offsetPx.animateTo(
        targetValue = minOffsetPx,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioNoBouncy,
            stiffness = Spring.StiffnessVeryLow,
        )
    )
}
