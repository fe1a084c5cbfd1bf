package com.ralmelix.elbenix.im.common

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

private suspend fun fadeInScrimContent(contentAlpha: Animatable<Float, AnimationVector1D>) {
    // Suspends for about 200 ms until alpha reaches 1; cancelling the coroutine stops it midway.
    contentAlpha.animateTo(1f, tween(durationMillis = 200))
}

/**
 * GdsDialogKt.SelfDrawnScrimDialog's first effect (LaunchedEffect(Unit)), under the compiled
 * lambda's name the Java builds: fades the scrim in. The continuation argument is the lambda's
 * completion slot, which the caller passes as null.
 */
class `GdsDialogKt$SelfDrawnScrimDialog$1$1`(
    private val contentAlpha: Animatable<Float, AnimationVector1D>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = { fadeInScrimContent(contentAlpha) }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
