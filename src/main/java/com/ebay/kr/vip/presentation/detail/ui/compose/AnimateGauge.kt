package com.ebay.kr.vip.presentation.detail.ui.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun CoroutineScope.animateGauge(
    fillFraction: Animatable<Float, AnimationVector1D>,
    endFraction: Float,
    priceAlpha: Animatable<Float, AnimationVector1D>,
) {
    // Separate child coroutines let the fill and the price fade run side by side and finish
    // together.
    launch { fillGaugeAfterDelay(fillFraction, endFraction) }
    launch { fadePriceIn(priceAlpha) }
}
