/*
 * Waits one interval, then loops forever, animating one page forward every autoScrollMillis until
 * the coroutine is cancelled. Without infinite scroll the index wraps, so page 2 of 3 goes to page
 * 0.
 */
package com.ebay.kr.ralmelix.feature.common.banner

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.delay

/**
 * 자동 스크롤 루프를 실행한다.
 */
suspend fun autoScrollPages(
    bannerData: BannerPagerData,
    pagerState: PagerState,
    realPageCount: Int
) {
    delay(bannerData.autoScrollMillis)
    while (true) {
        val nextPage = if (bannerData.useInfiniteScroll)
            pagerState.currentPage + 1
        else
            (pagerState.currentPage + 1) % realPageCount
        pagerState.animateScrollToPage(nextPage)
        delay(bannerData.autoScrollMillis)
    }
}
