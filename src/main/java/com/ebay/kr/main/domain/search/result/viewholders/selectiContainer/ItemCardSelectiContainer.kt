@file:JvmName("ItemCardSelectiContainerEffects")

package com.ebay.kr.main.domain.search.result.viewholders.selectiContainer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

@Composable
private fun observeHeaderVisibility(
    isAttachedToWindow: Boolean,
    lifecycleOwner: LifecycleOwner,
    data: ItemCardSelectiContainerData,
    onClickHeaderVisible: (ItemCardSelectiTitleData) -> Unit
) {
    // Keeps the running effect pointed at the latest callback without restarting it
    val currentOnHeaderVisible by rememberUpdatedState(onClickHeaderVisible)
    // Restarts when attachment or title changes; once the card is detached, the old collection is
    // cancelled and nothing runs until it reattaches.
    LaunchedEffect(isAttachedToWindow, data.title) {
        if (isAttachedToWindow) {
            // The block re-runs each time the owner reaches RESUMED, so the header callback fires
            // again after every return to the screen.
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                data.title?.let { currentOnHeaderVisible(it) }
            }
        }
    }
}

@Composable
private fun updateMoreButtonHighlight(
    isEndReached: State<Boolean>,
    isMoreButtonHighlighted: MutableState<Boolean>
) {
    // Only ever sets true, so reaching the end latches the highlight; it is never cleared here.
    LaunchedEffect(isEndReached.value) {
        if (isEndReached.value) {
            isMoreButtonHighlighted.value = true
        }
    }
}

/**
 * The header effect of ItemCardSelectiContainerKt.ItemCardSelectiContainer (compiled lambda name;
 * the Java container keys it on the title, refresh key, visibility and lifecycle owner): while the
 * card is visible, reports the title each time the owner reaches RESUMED, as
 * [observeHeaderVisibility] does. [onHeaderVisible] holds the latest header callback.
 */
class `ItemCardSelectiContainerKt$ItemCardSelectiContainer$8$1`(
    private val isVisible: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val data: ItemCardSelectiContainerData,
    private val onHeaderVisible: State<(ItemCardSelectiTitleData) -> Unit>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = {
        if (isVisible) {
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                data.title?.let { onHeaderVisible.value(it) }
            }
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}

/**
 * The scroll effect of ItemCardSelectiContainerKt.SelectiItemCardRow (compiled lambda name), keyed
 * on the items and the end-reached value: once the row reaches its end the more button stays
 * highlighted, as [updateMoreButtonHighlight] does.
 */
class `ItemCardSelectiContainerKt$SelectiItemCardRow$2$1`(
    private val isEndReached: State<Boolean>,
    private val isMoreButtonHighlighted: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = {
        if (isEndReached.value) {
            isMoreButtonHighlighted.value = true
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
