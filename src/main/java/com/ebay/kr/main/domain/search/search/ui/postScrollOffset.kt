/*
 * Shifts the offset at once by the amount to consume, with no clamping here.
 */
package com.ebay.kr.main.domain.search.search.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun postScrollOffset(
    offsetPx: Animatable<Float, AnimationVector1D>,
    toConsume: Float
) {
    offsetPx.snapTo(offsetPx.value + toConsume)
}
