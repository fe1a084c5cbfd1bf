@file:JvmName("DealLiveTabScroll")

package com.ebay.kr.main.domain.home.content.section.composable.deallive

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * After a tab switch of the live-deal row, scrolls the row back to its first card, and again 100 ms
 * later, once the new page's cards have had time to compose.
 */
fun launchTabScrollReset(scope: CoroutineScope, listState: LazyListState): Job = scope.launch {
    listState.scrollToItem(0)
    delay(100)
    listState.scrollToItem(0)
}
