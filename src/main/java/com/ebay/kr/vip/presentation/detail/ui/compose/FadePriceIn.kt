/*
 * Waits 500 ms, then fades the price alpha up to 1 over 300 ms.
 */
package com.ebay.kr.vip.presentation.detail.ui.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import com.ebay.kr.vip.presentation.detail.ui.compose.SelectiFreeShippingComposables.gaugeEasing
import kotlinx.coroutines.delay

internal suspend fun fadePriceIn(priceAlpha: Animatable<Float, AnimationVector1D>) {
    // Same delay and duration as fillGaugeAfterDelay, so the fade and the fill run together.
    delay(500L)
    priceAlpha.animateTo(1f, tween(durationMillis = 300, easing = gaugeEasing))
}
