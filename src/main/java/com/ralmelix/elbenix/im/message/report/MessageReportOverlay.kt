package com.ralmelix.elbenix.im.message.report

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState

@Composable
fun MessageReportOverlay(
    onDismiss: () -> Unit,
    content: @Composable (requestDismiss: () -> Unit) -> Unit,
) {
    // Alpha starts at 0, so content stays invisible until the fade-in runs.
    val contentAlpha = remember { Animatable(0f) }
    var dismissing by remember { mutableStateOf(false) }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .graphicsLayer { alpha = contentAlpha.value },
    ) {
        // Fade in on first composition
        LaunchedEffect(Unit) {
            contentAlpha.animateTo(
                targetValue = 1f,
                animationSpec = tween(200)
            )
        }

        // Fade out, then notify the caller
        LaunchedEffect(dismissing) {
            // The first run with false does nothing. A fade-out started during the fade-in cancels
            // it and starts from the current alpha.
            if (dismissing) {
                contentAlpha.animateTo(
                    targetValue = 0f,
                    animationSpec = tween(200)
                )
                // This is called only after the fade-out completes. If the overlay leaves
                // composition first, the effect is cancelled and onDismiss never runs.
                onDismiss()
            }
        }

        // Repeated requests set the same value, so they do not restart the fade-out.
        content { dismissing = true }
    }
}

/**
 * MessageReportOverlay's entry effect, under the compiled lambda's name MessageReportOverlayContent
 * builds (null completion): fades the content in over 200 ms, as the composable above does.
 */
class `MessageReportOverlayKt$MessageReportOverlay$1$1$1`(
    private val contentAlpha: Animatable<Float, AnimationVector1D>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = {
        contentAlpha.animateTo(targetValue = 1f, animationSpec = tween(200))
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}

/**
 * MessageReportOverlay's dismiss effect, keyed by the dismissing flag (compiled lambda name; null
 * completion): once dismissing, fades the content out over 200 ms and then calls onDismiss, as
 * the composable above does; with the flag false it does nothing.
 */
class `MessageReportOverlayKt$MessageReportOverlay$1$2$1`(
    private val contentAlpha: Animatable<Float, AnimationVector1D>,
    private val onDismiss: () -> Unit,
    private val dismissing: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = {
        if (dismissing.value) {
            contentAlpha.animateTo(targetValue = 0f, animationSpec = tween(200))
            onDismiss()
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
