package com.ralmelix.elbenix.im.common

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

// 대기 중인 종료 동작을 취소하고 알파를 즉시 복원한다.
private suspend fun resetExitAction(
    exitAction: MutableState<(() -> Unit)?>,
    contentAlpha: Animatable<Float, AnimationVector1D>,
) {
    // Does nothing unless an exit is pending. snapTo also cancels a running fade-out before its
    // action runs.
    if (exitAction.value != null) {
        exitAction.value = null
        contentAlpha.snapTo(1f)
    }
}

/**
 * GdsDialogKt.SelfDrawnScrimDialog's second effect, keyed by the dialog's content: a new content
 * drops a pending exit and shows the scrim again (compiled lambda name; null completion).
 */
class `GdsDialogKt$SelfDrawnScrimDialog$2$1`(
    private val exitAction: MutableState<(() -> Unit)?>,
    private val contentAlpha: Animatable<Float, AnimationVector1D>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = { resetExitAction(exitAction, contentAlpha) }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
