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
