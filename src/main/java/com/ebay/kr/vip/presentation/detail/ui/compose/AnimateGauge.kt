package com.ebay.kr.vip.presentation.detail.ui.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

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

/**
 * The free-shipping gauge's appear effect, under the name SelectiFreeShippingGauge's
 * LaunchedEffect builds it by (keyed on the before and total ratios): [animateGauge] in the
 * effect's scope, filling [fillFraction] to [endFraction] while [priceAlpha] fades the price in.
 */
class `SelectiStaticModuleHeaderKt$SelectiFreeShippingGauge$1$1`(
    private val fillFraction: Animatable<Float, AnimationVector1D>,
    private val endFraction: Float,
    private val priceAlpha: Animatable<Float, AnimationVector1D>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.animateGauge(fillFraction, endFraction, priceAlpha)
    }
}
