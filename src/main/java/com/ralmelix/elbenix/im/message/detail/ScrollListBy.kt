package com.ralmelix.elbenix.im.message.detail

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Jumps by delta pixels without animation; the sign sets the direction.
 */
internal suspend fun LazyListState.scrollListBy(delta: Float) {
    scrollBy(delta)
}

/**
 * BuyerMessageList's scroll job that ListItemCallback (kind 0) launches for each delta (compiled
 * lambda name; null completion): scrolls the list by the delta.
 */
class `BuyerMessageListKt$BuyerMessageList$1$1$2$2$1$1$1$1`(
    private val lazyListState: LazyListState,
    private val delta: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = { lazyListState.scrollListBy(delta) }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
