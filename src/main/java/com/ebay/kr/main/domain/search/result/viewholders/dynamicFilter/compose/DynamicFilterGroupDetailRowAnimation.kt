package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.compose

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.delay

/**
 * 스크린 리더가 꺼져 있으면 목록을 첫 항목으로 즉시 스크롤한다.
 * 애니메이션이 억제되지 않은 경우 350ms 후 첫 항목으로 애니메이션 스크롤한다.
 */
private suspend fun animateListState(
    isScreenReaderOn: Boolean,
    listState: LazyListState,
    suppressAnimation: Boolean
) {
    if (isScreenReaderOn) return
    // This instant jump happens whether or not animation is suppressed.
    listState.scrollToItem(0, 0)
    if (suppressAnimation) return
    // Animated scroll follows 350ms later.
    delay(350)
    listState.animateScrollToItem(0)
}

/**
 * The detail row's scroll effect (DynamicFilterGroupDetailRow's LaunchedEffect, built by
 * DynamicFilterChoiceKt under this compiled name): brings the list back to its first item
 * ([animateListState]). The completion is always null where it is built.
 */
class `DynamicFilterGroupDetailRowKt$DynamicFilterGroupDetailRow$1$1`(
    private val isScreenReaderOn: Boolean,
    private val listState: LazyListState,
    private val suppressAnimation: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = {
        animateListState(isScreenReaderOn, listState, suppressAnimation)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
