/*
 * Runs the auto-scroll loop only when auto-scroll is on and there are at least two real pages.
 * repeatOnLifecycle runs it while RESUMED, cancels it on leaving that state, and restarts it,
 * delay included, on return.
 */
package com.ebay.kr.ralmelix.feature.common.banner

import androidx.compose.foundation.pager.PagerState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/**
 * 자동 스크롤 사용 여부를 판단하고 필요한 경우 자동 스크롤을 시작
 */
suspend fun startAutoScroll(
    bannerData: BannerPagerData,
    realPageCount: Int,
    lifecycleOwner: LifecycleOwner,
    pagerState: PagerState,
) {
    if (bannerData.useAutoScroll && realPageCount > 1) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            autoScrollPages(bannerData, pagerState, realPageCount)
        }
    }
}
