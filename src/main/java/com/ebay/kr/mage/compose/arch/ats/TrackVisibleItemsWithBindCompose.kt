package com.ebay.kr.mage.compose.arch.ats

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Reports each index once per visible stretch: visible {0,1,2} then {1,2,3} reports only 3; a
 * later {0,1} reports 0 again, since it left in between.
 */
@Composable
fun <T : Any> TrackVisibleItemsWithBind(
    key: ImmutableList<*>,
    resetKey: Long,
    enabled: Boolean,
    owner: LifecycleOwner,
    getVisibleItems: () -> List<T>,
    mapToIndex: (T) -> Int,
    onItemVisible: (Int) -> Unit
) {
    // Leaving composition drops the remembered sets, so re-enabling reports every visible index
    // again.
    if (!enabled) return

    TrackVisibleItemsWithBindInternal(
        key = key,
        resetKey = resetKey,
        getVisibleItems = getVisibleItems,
        mapToIndex = mapToIndex,
        onItemVisible = onItemVisible,
        owner = owner
    )
}

@Composable
private fun <T : Any> TrackVisibleItemsWithBindInternal(
    key: ImmutableList<*>,
    resetKey: Long,
    owner: LifecycleOwner,
    getVisibleItems: () -> List<T>,
    mapToIndex: (T) -> Int,
    onItemVisible: (Int) -> Unit,
) {
    var visibleItemsInfo by remember { mutableStateOf<List<T>>(emptyList()) }
    var currentlyVisibleIndices by remember { mutableStateOf<Set<Int>>(emptySet()) }

    LaunchedEffect(owner, key) {
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // Each return to RESUMED starts empty, so items already on screen are reported again.
            currentlyVisibleIndices = emptySet()

            snapshotFlow {
                visibleItemsInfo
            }.distinctUntilChanged().collect { items ->
                val visibleIndices = items.map(mapToIndex).toSet()
                // Report only indices that were not visible in the previous emission
                val newVisibleIndices = visibleIndices - currentlyVisibleIndices
                newVisibleIndices.forEach { onItemVisible(it) }
                // Replaced, not merged, so an index that scrolls out and back counts as new.
                currentlyVisibleIndices = visibleIndices
            }
        }
    }

    LaunchedEffect(resetKey) {
        // Cleared before reading the items, so what is currently shown counts as new.
        currentlyVisibleIndices = emptySet()
        visibleItemsInfo = getVisibleItems()
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            // An equal list does not emit to the collector, so the shown indices are reported here.
            val indices = visibleItemsInfo.map(mapToIndex).toSet()
            indices.forEach { onItemVisible(it) }
            currentlyVisibleIndices = indices
        }
    }

    // snapshotFlow re-runs getVisibleItems only when snapshot state it reads changes.
    LaunchedEffect(owner, key) {
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            snapshotFlow {
                getVisibleItems()
            }.distinctUntilChanged().collect { items ->
                visibleItemsInfo = items
            }
        }
    }
}

/**
 * 현재 보여지는 아이템들을 감지하는 Layout 버전
 *
 * @param T 아이템 타입
 * @param key Lifecycle 범위 추적을 위한 키. 동일 키 내에서 중복 방지
 * @param resetKey 강제 새로고침을 위한 키 (이 값이 변경되면 인덱스 초기화)
 * @param enabled 추적 활성화 여부
 * @param owner LifecycleOwner
 * @param getVisibleItems 현재 보여지는 아이템들을 반환하는 함수
 * @param mapToIndex 아이템에서 인덱스를 추출하는 함수
 * @param onItemVisible 새로운 아이템이 보여졌을 때 호출되는 콜백 (인덱스 전달)
 */
@Composable
fun <T : Any> TrackVisibleItemsWithBindLayout(
    key: ImmutableList<*>,
    resetKey: Long,
    enabled: Boolean,
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    getVisibleItems: () -> List<T>,
    mapToIndex: (T) -> Int,
    onItemVisible: (Int) -> Unit,
    content: @Composable () -> Unit
) {
    TrackVisibleItemsWithBind(
        key = key,
        resetKey = resetKey,
        enabled = enabled,
        owner = owner,
        getVisibleItems = getVisibleItems,
        mapToIndex = mapToIndex,
        onItemVisible = onItemVisible
    )
    // Content is shown whether or not tracking is enabled.
    content()
}

/**
 * [TrackVisibleItemsWithBindLayout] under the names the home's thumbnail rows pass: [items] keys
 * the tracked list, [key] is the reset key, [getItemIndex] maps a visible item to its index and
 * [onVisible] hears each newly visible index.
 */
@Composable
fun <T : Any> TrackVisibleItemsWithBindLayout(
    items: ImmutableList<*>,
    key: Long,
    enabled: Boolean,
    getVisibleItems: () -> List<T>,
    getItemIndex: (T) -> Int,
    onVisible: (Int) -> Unit,
    content: @Composable () -> Unit
) {
    TrackVisibleItemsWithBindLayout(
        key = items,
        resetKey = key,
        enabled = enabled,
        getVisibleItems = getVisibleItems,
        mapToIndex = getItemIndex,
        onItemVisible = onVisible,
        content = content,
    )
}
