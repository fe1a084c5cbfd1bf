package com.ebay.kr.ralmelix.feature.common.tab

import androidx.compose.foundation.lazy.LazyListState
import app.home.TabData

/**
 * 선택된 탭이 화면에 보이도록 스크롤을 이동하는 함수
 *
 * - 선택된 탭이 유효한 범위 내에 있는지 검사
 * - 선택된 탭이 화면에 보이지 않는 경우에만 스크롤 수행
 * - 애니메이션으로 스크롤
 *
 * @param selectedIndex 선택된 탭의 인덱스
 * @param data 탭 데이터
 * @param listState 스크롤 상태
 */
suspend fun scrollToSelectedTab(
    selectedIndex: Int,
    data: TabData,
    listState: LazyListState
) {
    // The range check keeps negative or too-large indexes away from the scroll, and a tab that is
    // already visible is not moved.
    if (selectedIndex in 0 until data.tabs.size && !TabComponents.isTabVisible(listState, selectedIndex)) {
        // 애니메이션으로 스크롤
        listState.animateScrollToItem(selectedIndex)
    }
}
