package com.ebay.kr.main.domain.search.search.ui.compose.image

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

import app.arch.event.ErrorEvent
import com.ebay.kr.mage.arch.event.FetchStatus

/**
 * [FetchStatus]가 SUCCESS 또는 FAILED이면 [onFetchSettled]를 호출한다.
 */
internal suspend fun notifyFetchSettled(fetchEvent: ErrorEvent, onFetchSettled: () -> Unit) {
    when (fetchEvent.status) {
        // Every other status is ignored, so the callback runs only on success or failure.
        FetchStatus.SUCCESS, FetchStatus.FAILED -> onFetchSettled()
        else -> {}
    }
}

/**
 * The image preview's fetch-state effect (ImagePreViewScreen's LaunchedEffect keyed on the fetch
 * event, built by SearchImageComposablesKt under this compiled name): calls back once the fetch
 * succeeded or failed ([notifyFetchSettled]). The completion is always null where it is built.
 */
class `ImageScreenKt$ImagePreViewScreen$2$1`(
    private val fetchEvent: ErrorEvent,
    private val onFetchSettled: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = { notifyFetchSettled(fetchEvent, onFetchSettled) }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
