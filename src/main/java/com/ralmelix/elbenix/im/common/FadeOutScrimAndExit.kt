/*
 * When an exit action is pending, fades content alpha to 0 over 200 ms and then runs that action.
 * With no pending action it returns at once. The class runs this as a coroutine body, sharing
 * exitAction and contentAlpha with the code that sets or clears them.
 */
package com.ralmelix.elbenix.im.common

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

private suspend fun fadeOutScrimAndExit(
    exitAction: MutableState<(() -> Unit)?>,
    contentAlpha: Animatable<Float, AnimationVector1D>,
) {
    // The action is read only once. Changing exitAction later does not change which action this
    // call runs.
    val action = exitAction.value ?: return
    // animateTo suspends until alpha reaches 0. If the fade is interrupted, it throws
    // CancellationException and the action is skipped.
    contentAlpha.animateTo(0f, tween(durationMillis = 200))
    // The action runs only after the content is fully transparent.
    action()
}

/**
 * GdsDialogKt.SelfDrawnScrimDialog's third effect, keyed by the pending exit action: fades the
 * scrim out, then runs the action (compiled lambda name; null completion).
 */
class `GdsDialogKt$SelfDrawnScrimDialog$3$1`(
    private val exitAction: MutableState<(() -> Unit)?>,
    private val contentAlpha: Animatable<Float, AnimationVector1D>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = { fadeOutScrimAndExit(exitAction, contentAlpha) }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
