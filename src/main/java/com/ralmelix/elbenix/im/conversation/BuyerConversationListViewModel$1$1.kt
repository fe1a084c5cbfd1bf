/*
 * Suspends, forwarding each connectedFlow value to a ListItemBaseBinding collector built from the
 * view model and 0.
 */
package com.ralmelix.elbenix.im.conversation

import com.ralmelix.elbenix.im.common.ConnectivityMonitor

internal suspend fun collectConnectedState(monitor: ConnectivityMonitor, viewModel: BuyerConversationListViewModel) {
    monitor.connectedFlow.collect(ListItemBaseBinding(viewModel, 0))
}
