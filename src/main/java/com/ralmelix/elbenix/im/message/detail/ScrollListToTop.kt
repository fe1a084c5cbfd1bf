package com.ralmelix.elbenix.im.message.detail

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

// 인덱스 0 항목으로 이동한다.
internal suspend fun LazyListState.scrollListToTop() {
    // Same call as the last step of showNewMessagePreview.
    animateScrollToItem(0)
}

/**
 * The scroll-to-newest task ScrollAffordanceAction (kind 0) launches (compiled lambda name; null
 * completion): animates the list to item 0.
 */
class `ChatScrollAffordancesKt$ChatScrollAffordances$3$1$1`(
    private val lazyListState: LazyListState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = { lazyListState.scrollListToTop() }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
