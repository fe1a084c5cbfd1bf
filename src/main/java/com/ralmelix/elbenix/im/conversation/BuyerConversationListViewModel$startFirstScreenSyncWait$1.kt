package com.ralmelix.elbenix.im.conversation

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import logging.AppLogger

internal suspend fun BuyerConversationListViewModel.startFirstScreenSyncWait() {
    // Waits five seconds (5000 ms) before deciding whether the first screen is still empty.
    delay(5000)
    // Only fall back to the empty page if nothing has been shown and no conversations arrived.
    if (isInitialized || !this.state.value.conversations.isEmpty()) {
        return
    }
    AppLogger.logger?.info("BuyerConversationListVM", "first-screen: sync wait window elapsed, still empty, show empty page")
    // Set first, so a repeated run returns early at the check above.
    isInitialized = true
    this.syncWaitJob?.cancel()
    this.syncWaitJob = null
    // Only the first state property is overridden; the rest keep their values.
    this.stateFlow.update { it.copy(false) }
}
