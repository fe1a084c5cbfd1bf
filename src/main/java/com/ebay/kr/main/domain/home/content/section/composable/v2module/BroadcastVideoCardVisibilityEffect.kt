/*
 * Turns the list's scroll-in-progress flag into a flow with snapshotFlow, which re-reads it
 * whenever the Compose state it depends on changes. It passes that flow through j_2.m and then
 * j_2.l. A VisibleItemsFlowCollector collects the result, and it is handed the list state, card
 * data, visibility event flow and the two mutable flags it may update.
 */
package com.ebay.kr.main.domain.home.content.section.composable.v2module

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.home.BroadcastVideoCardUiData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.j_2

// 스크롤 중인지 여부
private fun LazyListState.isListScrolling(): Boolean {
    // True while a drag, fling or programmatic animated scroll is running.
    return isScrollInProgress
}

/**
 * 리스트의 스크롤 상태 변화를 [VisibleItemsFlowCollector]로 전달함
 *
 * @see BroadcastVideoCardVisibilityCollector
 * */
internal suspend fun BroadcastVideoCardVisibilityEffect(
    listState: LazyListState,
    data: BroadcastVideoCardUiData,
    visibilityEvent: MutableSharedFlow<Boolean>,
    nowScrolling: MutableState<Boolean>,
    fullyVisible: MutableState<Boolean>
) {
    // Suspends for as long as the resulting flow keeps running, so callers launch it in a
    // coroutine tied to the card's lifetime.
    j_2.l(
        j_2.m(
            snapshotFlow { listState.isListScrolling() }
        )
    ).collect(
        VisibleItemsFlowCollector(
            listState = listState,
            data = data,
            visibilityEvent = visibilityEvent,
            nowScrolling = nowScrolling,
            fullyVisible = fullyVisible
        )
    )
}
