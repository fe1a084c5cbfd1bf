/*
 * Reports list indices that newly become visible, for a list shown inside a view holder. A bind
 * timestamp, the list and the lifecycle owner drive three effects that share two remembered
 * states: the last visible items and the indices already reported. One effect copies whatever
 * getVisibleItems returns into the first state, and another turns each change of it into calls for
 * indices not yet reported. Tracking runs only while the lifecycle is at least RESUMED and the
 * holder is attached.
 */
package com.ebay.kr.main.domain.home.content.section.composable.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
fun <T> TrackVisibleItemsWithBind(
    list: ImmutableList<*>,
    bindItemMillis: Long,
    isViewHolderAttachedToWindow: Boolean,
    lifecycleOwner: LifecycleOwner,
    getVisibleItems: () -> List<T>,
    mapToIndex: (T) -> Int,
    onItemVisible: (Int) -> Unit,
) {
    // Returning before any remember or effect means nothing is tracked while detached, and the
    // remembered states start empty again on reattach.
    if (!isViewHolderAttachedToWindow) return

    val visibleItemsInfo = remember { mutableStateOf<List<T>>(emptyList()) }
    val currentlyVisibleIndices = remember { mutableStateOf<Set<Int>>(emptySet()) }

    LaunchedEffect(lifecycleOwner, list) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // Clearing on every resume makes each return to RESUMED report all currently visible
            // indices again.
            currentlyVisibleIndices.value = emptySet()
            snapshotFlow { visibleItemsInfo.value }
                .distinctUntilChanged()
                .collect { visibleItems ->
                    val visibleIndices = visibleItems.map(mapToIndex).toSet()
                    // Only indices added since the last emission are reported; for example, going
                    // from {0, 1} to {1, 2} reports 2 alone.
                    val newlyVisibleItems = visibleIndices - currentlyVisibleIndices.value
                    newlyVisibleItems.forEach(onItemVisible)
                    currentlyVisibleIndices.value = visibleIndices
                }
        }
    }

    LaunchedEffect(bindItemMillis) {
        currentlyVisibleIndices.value = emptySet() // to track each bind call.
        // A new bind timestamp pushes the current visible items, so the collector compares them
        // against the cleared set.
        visibleItemsInfo.value = getVisibleItems()
    }

    LaunchedEffect(lifecycleOwner, list) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // The lambda is read inside a snapshot, so any Compose state it reads, such as scroll
            // layout info, makes it emit again.
            snapshotFlow { getVisibleItems() }
                .distinctUntilChanged()
                .collect { visibleItems ->
                    visibleItemsInfo.value = visibleItems
                }
        }
    }
}

@Composable
internal fun <T> TrackVisibleItemsWithBindLayout(
    list: ImmutableList<*>,
    bindItemMillis: Long,
    isViewHolderAttachedToWindow : Boolean,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    getVisibleItems: () -> List<T>,
    mapToIndex: (T) -> Int,
    onItemVisible: (Int) -> Unit,
    content: @Composable () -> Unit,
) {
    // The tracker draws nothing, so the content follows it unchanged.
    TrackVisibleItemsWithBind(
        list,
        bindItemMillis,
        isViewHolderAttachedToWindow,
        lifecycleOwner,
        getVisibleItems,
        mapToIndex,
        onItemVisible
    )
    content()
}

/**
 * [TrackVisibleItemsWithBindLayout] under the names the home's banner rows (BannerThumbnailE)
 * pass: [items] keys the tracked list, every bind ([bindItemMillis]) reports the visible items
 * again, tracking runs only while [isAttachedToWindow], [getVisibleItemIndex] maps a visible item
 * to its index and [onItemViewTracking] hears each newly visible index.
 */
@Composable
fun <T> trackVisibleItemsWithBindLayout(
    items: ImmutableList<*>,
    bindItemMillis: Long,
    isAttachedToWindow: Boolean,
    getVisibleItems: () -> List<T>,
    getVisibleItemIndex: (T) -> Int,
    onItemViewTracking: (Int) -> Unit,
    content: @Composable () -> Unit,
) {
    // The lifecycle owner is left to its default, the composition's current LocalLifecycleOwner.
    TrackVisibleItemsWithBindLayout(
        list = items,
        bindItemMillis = bindItemMillis,
        isViewHolderAttachedToWindow = isAttachedToWindow,
        getVisibleItems = getVisibleItems,
        mapToIndex = getVisibleItemIndex,
        onItemVisible = onItemViewTracking,
        content = content,
    )
}
