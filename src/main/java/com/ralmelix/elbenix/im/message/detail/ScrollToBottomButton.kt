@file:JvmName("ScrollToBottomJump")

package com.ralmelix.elbenix.im.message.detail

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * 将消息列表滚动到第 0 项
 */
suspend fun scrollToBottom(lazyListState: LazyListState) {
    // Item 0 counts as the bottom; scrollToItem jumps there without animating.
    lazyListState.scrollToItem(0)
}

/**
 * ScrollToBottomButton's click task that DetailActionLambda (kind 1) launches (compiled lambda
 * name; null completion): jumps the list to the bottom.
 */
class `ScrollToBottomButtonKt$ScrollToBottomButton$1$1$1`(
    private val lazyListState: LazyListState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = { scrollToBottom(lazyListState) }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
