package com.ebay.kr.mage.compose.arch.layout

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * AtsSideEffectKt.TrackVisibleItemsInPaging's LaunchedEffect (compiled lambda name; null
 * completion), as ats.TrackVisibleItemsInPaging does it: while the owner is resumed, each newly
 * visible index ([visibleIndices]) whose item is loaded is reported once to [onVisibleItem], until
 * the list refreshes.
 */
class `AtsPagingSideEffectKt$TrackVisibleItemsInPaging$1$1`(
    private val lifecycleOwner: LifecycleOwner,
    private val items: LazyPagingItems<*>,
    private val visibleIndices: () -> List<Int>,
    private val onVisibleItem: (Int) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            var exposed: Set<Int> = emptySet()
            // A refreshed list starts tracking exposures from scratch.
            launch {
                snapshotFlow { items.loadState.refresh }.collect { refresh ->
                    if (refresh is LoadState.Loading) exposed = emptySet()
                }
            }
            snapshotFlow { visibleIndices() to items.itemSnapshotList }.distinctUntilChanged().collect { (indices, snapshot) ->
                val newIndices = indices.filterNot { it in exposed }.filter { snapshot.getOrNull(it) != null }
                exposed = exposed + newIndices
                newIndices.forEach { index ->
                    if (items.itemSnapshotList.getOrNull(index) != null) onVisibleItem(index)
                }
            }
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
