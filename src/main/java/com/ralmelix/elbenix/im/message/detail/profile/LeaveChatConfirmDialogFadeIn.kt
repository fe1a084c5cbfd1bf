package com.ralmelix.elbenix.im.message.detail.profile

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * LeaveChatConfirmDialog's entry effect (LaunchedEffect(Unit)), under the compiled lambda's name
 * LeaveChatConfirmDialogContent builds: fades the dialog's scrim alpha, which starts at 0, in to 1
 * over 200 ms, as the IM dialogs' scrims do (im.common's fadeInScrimContent). The continuation
 * argument is the lambda's completion slot, which the caller passes as null.
 */
class `BuyerSellerProfileScreenKt$LeaveChatConfirmDialog$1$2$1`(
    private val alpha: Animatable<Float, AnimationVector1D>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = { alpha.animateTo(1f, tween(durationMillis = 200)) }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
