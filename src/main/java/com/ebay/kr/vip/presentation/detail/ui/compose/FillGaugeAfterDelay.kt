/*
 * Waits 500 ms, then animates the fill fraction to endFraction over 300 ms with gaugeEasing.
 */
package com.ebay.kr.vip.presentation.detail.ui.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import com.ebay.kr.vip.presentation.detail.ui.compose.SelectiFreeShippingComposables.gaugeEasing
import kotlinx.coroutines.delay

internal suspend fun fillGaugeAfterDelay(
    fillFraction: Animatable<Float, AnimationVector1D>,
    endFraction: Float,
) {
    delay(500L)
    // The animation starts from whatever value fillFraction currently holds, not from zero.
    fillFraction.animateTo(endFraction, tween(durationMillis = 300, easing = gaugeEasing))
}
