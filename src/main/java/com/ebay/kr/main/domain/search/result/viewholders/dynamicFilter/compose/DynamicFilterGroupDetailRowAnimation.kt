package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.compose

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
