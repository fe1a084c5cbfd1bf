package com.ebay.kr.mage.compose.arch.layout

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * AtsSideEffectKt.TrackVisibleItems's LaunchedEffect (compiled lambda name; null completion),
 * keyed on the owner and the items, as ats.TrackVisibleItems does it: while the owner is resumed,
 * each change of the visible items ([visibleItems]) reports the indices ([mapToIndex]) that were
 * not visible in the previous emission to [onItemVisible]; each resume starts from none.
 */
class `AtsSideEffectKt$TrackVisibleItems$1$1`(
    private val lifecycleOwner: LifecycleOwner,
    private val visibleItems: () -> List<Any?>,
    private val mapToIndex: (Any?) -> Int,
    private val onItemVisible: (Int) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            var shown: Set<Int> = emptySet()
            snapshotFlow { visibleItems() }.distinctUntilChanged().collect { items ->
                val indices = items.map(mapToIndex).toSet()
                (indices - shown).forEach { onItemVisible(it) }
                // Replaced, not merged, so an index that scrolls out and back is reported again.
                shown = indices
            }
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
