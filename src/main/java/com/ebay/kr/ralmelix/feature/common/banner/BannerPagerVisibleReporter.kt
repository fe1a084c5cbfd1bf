/*
 * Reports the current page modulo realPageCount to the optional callback, so page 7 with 3 real
 * pages reports 1.
 */
package com.ebay.kr.ralmelix.feature.common.banner

import androidx.compose.foundation.pager.PagerState

/**
 * 현재 페이지를 콜백으로 알린다.
 */
fun reportVisiblePage(
    onBannerVisible: ((Int) -> Unit)?,
    pagerState: PagerState,
    realPageCount: Int
) {
    onBannerVisible?.invoke(pagerState.currentPage % realPageCount)
}
