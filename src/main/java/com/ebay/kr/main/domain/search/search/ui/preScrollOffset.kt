/*
 * Snaps the offset by the consumed amount immediately, with no range clamp.
 */
package com.ebay.kr.main.domain.search.search.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun preScrollOffset(
    offsetPx: Animatable<Float, AnimationVector1D>,
    consumed: Float
) {
    offsetPx.snapTo(offsetPx.value + consumed)
}
