package com.ralmelix.elbenix.im.common

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

private suspend fun fadeInScrimContent(contentAlpha: Animatable<Float, AnimationVector1D>) {
    // Suspends for about 200 ms until alpha reaches 1; cancelling the coroutine stops it midway.
    contentAlpha.animateTo(1f, tween(durationMillis = 200))
}
