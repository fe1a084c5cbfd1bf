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
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.ui.unit.IntSize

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

/**
 * EnterExitTransitionKt.expandVertically$default with expandFrom, clip and initialHeight left to
 * their defaults (mask 14): bit 0 animationSpec.
 */
fun expandVertically(animationSpec: FiniteAnimationSpec<IntSize>?, mask: Int): EnterTransition =
    if (mask and 1 != 0) expandVertically() else expandVertically(animationSpec!!)

/**
 * EnterExitTransitionKt.shrinkVertically$default with shrinkTowards, clip and targetHeight left to
 * their defaults (mask 14): bit 0 animationSpec.
 */
fun shrinkVertically(animationSpec: FiniteAnimationSpec<IntSize>?, mask: Int): ExitTransition =
    if (mask and 1 != 0) shrinkVertically() else shrinkVertically(animationSpec!!)

/**
 * AnimationSpecKt.infiniteRepeatable-9IiC70o$default: bit 1 repeatMode (default Restart), bit 2
 * initialStartOffset (default StartOffset(0)). The shrunk calls always leave the start offset to
 * its default (its raw long cannot be rebuilt outside the library), so the offset is not read.
 */
fun <T> infiniteRepeatable(
    animation: DurationBasedAnimationSpec<T>,
    repeatMode: RepeatMode?,
    initialStartOffset: Long,
    mask: Int,
): InfiniteRepeatableSpec<T> =
    infiniteRepeatable(animation, if (mask and 2 != 0) RepeatMode.Restart else repeatMode!!)

/**
 * animateDpAsState(targetValue, animationSpec, label, finishedListener) (AnimateAsStateKt.animateDpAsState-AjpBEmI)
 * with the target Dp as its raw float; the library's own parameters in the same order.
 */
@Composable
fun animateDpAsState(
    targetValue: Float,
    animationSpec: AnimationSpec<Dp>,
    label: String,
    finishedListener: ((Dp) -> Unit)? = null,
): State<Dp> = animateDpAsState(Dp(targetValue), animationSpec, label, finishedListener)

/**
 * animateColorAsState(targetValue, animationSpec, label, finishedListener) (SingleValueAnimationKt.animateColorAsState-euL9pac)
 * with the target Color as its raw long; the library's own parameters in the same order.
 */
@Composable
fun animateColorAsState(
    targetValue: Long,
    animationSpec: AnimationSpec<androidx.compose.ui.graphics.Color>,
    label: String,
    finishedListener: ((androidx.compose.ui.graphics.Color) -> Unit)? = null,
): State<androidx.compose.ui.graphics.Color> =
    androidx.compose.animation.animateColorAsState(androidx.compose.ui.graphics.Color(targetValue.toULong()), animationSpec, label, finishedListener)
