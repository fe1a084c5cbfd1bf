// Java-callable bridges to the `$default` synthetics of animation-core's tween and animation's
// fadeIn/fadeOut, which javac cannot call. A default mask means what the library's defaults say.
// See README "Compose bridges for Java".
@file:JvmName("AnimationJvm")

package app.compose.jvm

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

/**
 * AnimationSpecKt.tween$default with its always-default delayMillis left out: bit 0 durationMillis
 * (default 300), bit 1 delayMillis (0), bit 2 easing (default FastOutSlowInEasing).
 */
fun <T> tween(durationMillis: Int, mask: Int, easing: Easing?): TweenSpec<T> =
    tween(
        durationMillis = if (mask and 1 != 0) AnimationConstants.DefaultDurationMillis else durationMillis,
        delayMillis = 0,
        easing = if (mask and 4 != 0) FastOutSlowInEasing else easing!!,
    )

/** EnterExitTransitionKt.fadeIn$default with initialAlpha left to its default 0f: bit 0 animationSpec. */
fun fadeIn(animationSpec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition =
    fadeIn(if (mask and 1 != 0) spring(stiffness = Spring.StiffnessMediumLow) else animationSpec!!, 0f)

/** EnterExitTransitionKt.fadeOut$default with targetAlpha left to its default 0f: bit 0 animationSpec. */
fun fadeOut(animationSpec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
    fadeOut(if (mask and 1 != 0) spring(stiffness = Spring.StiffnessMediumLow) else animationSpec!!, 0f)
