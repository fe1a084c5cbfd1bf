package com.ralmelix.elbenix.im.common

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

private suspend fun fadeOutScrimAndExit(
    exitAction: MutableState<(() -> Unit)?>,
    contentAlpha: Animatable<Float, AnimationVector1D>,
) {
    // The action is taken before the fade, so clearing the state later will not stop it.
    // Cancelling the animation will.
    val action = exitAction.value ?: return
    contentAlpha.animateTo(0f, tween(durationMillis = 200))
    action()
}
