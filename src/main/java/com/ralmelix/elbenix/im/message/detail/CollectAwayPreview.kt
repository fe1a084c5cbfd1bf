package com.ralmelix.elbenix.im.message.detail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

// 하단으로 돌아오면 새 메시지 미리보기를 닫는다.
internal suspend fun State<Boolean>.collectAwayPreview(
    newMessagePreview: MutableState<NewMessagePreview?>,
) {
    // Suspends until cancelled; snapshotFlow skips equal consecutive values, so only changes
    // arrive.
    snapshotFlow { value }.collect { away ->
        if (!away) newMessagePreview.value = null
    }
}

/**
 * ChatScrollAffordances's effect keyed by the list state (compiled lambda name; null completion):
 * closes the new-message preview once the list is back at the bottom.
 */
class `ChatScrollAffordancesKt$ChatScrollAffordances$2$1`(
    private val awayFromStart: State<Boolean>,
    private val newMessagePreview: MutableState<NewMessagePreview?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = { awayFromStart.collectAwayPreview(newMessagePreview) }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)

    companion object {
        /** The away-from-bottom state's value, the block AwayFromBottomFlow (kind 0) reads. */
        @JvmStatic
        fun isAwayFromBottom(awayFromStart: State<Boolean>): Boolean = awayFromStart.value
    }
}
