/*
 * While the lifecycle is RESUMED, each visible paging index is reported at most once per refresh.
 * Two coroutines share exposedIndices: one clears it when refresh turns Loading, the other filters
 * out reported indices and calls onItemVisible. Leaving RESUMED cancels both, and the set starts
 * empty again on resume.
 */
package com.ebay.kr.mage.compose.arch.ats

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@Composable
internal fun <T : Any> TrackVisibleItemsInPaging(
    items: LazyPagingItems<T>,
    visibleIndices: () -> List<Int>,
    onItemVisible: (Int, T) -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // A new lambda instance for either callback restarts the effect, which resets exposedIndices.
    LaunchedEffect(lifecycleOwner, items, visibleIndices, onItemVisible) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            var exposedIndices: Set<Int> = emptySet()
            launch {
                // A refreshed list starts tracking exposures from scratch
                snapshotFlow { items.loadState.refresh }
                    .collect { refresh ->
                        if (refresh is LoadState.Loading) {
                            exposedIndices = emptySet()
                        }
                    }
            }

            snapshotFlow { visibleIndices() }
                .distinctUntilChanged()
                .collect { indices ->
                    // Report each index only once until the list is refreshed
                    val newIndices = indices.filterNot { it in exposedIndices }
                    // Indices are marked before the lookup, so an index whose item is still null
                    // is not reported later. For example, visible [0,1,2] then [1,2,3] reports
                    // only 3.
                    exposedIndices = exposedIndices + newIndices
                    newIndices.forEach { index ->
                        items.itemSnapshotList.getOrNull(index)?.let { item -> onItemVisible(index, item) }
                    }
                }
        }
    }
}
