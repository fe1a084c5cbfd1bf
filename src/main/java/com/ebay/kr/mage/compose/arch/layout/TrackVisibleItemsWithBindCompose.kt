/*
 * Drives one bound list's visible-item tracking through three effects that share two states, with
 * visibleItems holding the last list read and visibleKeys the indices already reported. The third
 * effect copies getVisibleItems into visibleItems while the owner is resumed, and the first
 * reports the indices that are new in each list it sees. The second runs on a new bind key: it
 * clears visibleKeys and reads the list again, so the first reports everything shown afresh.
 */
package com.ebay.kr.mage.compose.arch.layout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

/*
 * AtsSideEffectKt.TrackVisibleItemsWithBindInternal's three LaunchedEffects (compiled lambda names;
 * null completion), as ats.TrackVisibleItemsWithBindInternal does them: [visibleKeys] holds the
 * indices already reported, [visibleItems] the last visible items read.
 */

/** While resumed (from no indices each time), reports the indices newly among [visibleItems]. */
class `TrackVisibleItemsWithBindComposeKt$TrackVisibleItemsWithBindInternal$1$1`(
    private val owner: LifecycleOwner,
    private val visibleKeys: MutableState<Set<Int>>,
    private val visibleItems: MutableState<List<Any?>>,
    private val mapToIndex: (Any?) -> Int,
    private val onItemVisible: (Int) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Collection stops whenever the owner falls below RESUMED and restarts from this block on the
     * next resume.
     */
    private val block: suspend CoroutineScope.() -> Unit = {
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // Cleared on each resume, so items still on screen after a pause are reported again:
            // visible {0, 1}, pause, resume, and both 0 and 1 go to onItemVisible.
            visibleKeys.value = emptySet()
            // distinctUntilChanged keeps an equal list, set again, from reporting anything a
            // second time.
            snapshotFlow { visibleItems.value }.distinctUntilChanged().collect { items ->
                val indices = items.map(mapToIndex).toSet()
                (indices - visibleKeys.value).forEach { onItemVisible(it) }
                // Replaced, not merged: {0, 1} then {1, 2} reports 2, and going back to {0, 1}
                // reports 0 again.
                visibleKeys.value = indices
            }
        }
    }

    /**
     * Runs block with scope as its receiver and returns its result, or the suspended marker while
     * it waits; the other two effects start the same way.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}

/** On a new bind key: forgets the reported indices and reads the visible items afresh. */
class `TrackVisibleItemsWithBindComposeKt$TrackVisibleItemsWithBindInternal$2$1`(
    private val visibleKeys: MutableState<Set<Int>>,
    private val visibleItems: MutableState<List<Any?>>,
    private val getVisibleItems: () -> List<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Keys are cleared before the new list is set, so when the first effect sees that list it
     * reports every item in it as new.
     */
    private val block: suspend CoroutineScope.() -> Unit = {
        visibleKeys.value = emptySet()
        visibleItems.value = getVisibleItems()
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}

/** While resumed, keeps [visibleItems] up to date with [getVisibleItems]. */
class `TrackVisibleItemsWithBindComposeKt$TrackVisibleItemsWithBindInternal$3$1`(
    private val owner: LifecycleOwner,
    private val getVisibleItems: () -> List<Any?>,
    private val visibleItems: MutableState<List<Any?>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = {
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // Only writes visibleItems, so reporting stays with the first effect, which reacts to
            // each write.
            snapshotFlow { getVisibleItems() }.distinctUntilChanged().collect { items ->
                visibleItems.value = items
            }
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
