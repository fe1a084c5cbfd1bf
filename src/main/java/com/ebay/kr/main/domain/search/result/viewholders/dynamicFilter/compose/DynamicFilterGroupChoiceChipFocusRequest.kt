package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.compose

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

import androidx.compose.ui.focus.FocusRequester
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterGroupChoiceHolderItem
import app.listing.DynamicFilterItemM
import kotlinx.coroutines.delay

/**
 * 스크린 리더가 켜져 있고 마지막으로 클릭한 항목의 Chip 인 경우,
 * 300ms 지연 후 FocusRequester 로 해당 Chip 에 포커스를 요청한다.
 * 포커스 요청 중 발생한 예외는 무시한다.
 */
internal suspend fun requestFocusAfterDelay(
    isScreenReaderOn: Boolean,
    item: DynamicFilterGroupChoiceHolderItem,
    lastClickedItemTitle: String,
    focusRequester: FocusRequester
) {
    // The cast runs only when the screen reader is on; any other item type then throws
    // ClassCastException.
    if (!isScreenReaderOn || (item as DynamicFilterItemM).safeName != lastClickedItemTitle) return
    delay(300)
    // Focus request failures are swallowed.
    runCatching { focusRequester.requestFocus() }
}

/**
 * The chip's focus effect (DynamicFilterGroupChoiceChip's LaunchedEffect, built by
 * DynamicFilterChoiceKt under this compiled name): focuses the last clicked chip for the screen
 * reader ([requestFocusAfterDelay]). The completion is always null where it is built.
 */
class `DynamicFilterGroupChoiceChipKt$DynamicFilterGroupChoiceChip$1$1`(
    private val isScreenReaderOn: Boolean,
    private val item: DynamicFilterGroupChoiceHolderItem,
    private val lastClickedItemTitle: String,
    private val focusRequester: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = {
        requestFocusAfterDelay(isScreenReaderOn, item, lastClickedItemTitle, focusRequester)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
