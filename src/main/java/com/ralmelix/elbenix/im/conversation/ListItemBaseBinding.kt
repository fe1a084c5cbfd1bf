/*
 * Turns each value of a collected flow into a call on its owner, chosen by mode. Mode 0 rebuilds
 * the view model's error bar from the online flag and may re-dispatch Refresh.
 */
package com.ralmelix.elbenix.im.conversation

import kotlinx.coroutines.flow.FlowCollector

// mode 0：网络状态变化；1：会话列表更新；其他：网络恢复时回调 owner
class ListItemBaseBinding(
    private val owner: Any,
    private val mode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val online = value as Boolean
                val viewModel = owner as BuyerConversationListViewModel
                val hasData = viewModel.stateFlow.value.conversations.isNotEmpty()
                // updateNetwork returns the new bar and whether this change went online; the
                // effect is applied only when the bar actually changed.
                val (next, wentOnline) = viewModel.stateFlow.value.errorBar.updateNetwork(online, hasData)
                if (next != viewModel.stateFlow.value.errorBar) {
                    viewModel.applyEffect(ErrorBarChanged(next))
                }
                // Refresh also runs on any online value while the last load failed, not only on
                // the offline-to-online transition.
                if (wentOnline || (online && viewModel.stateFlow.value.loadFailed)) {
                    viewModel.onAction(Refresh)
                }
            }
            1 -> {
                (owner as BuyerConversationListViewModel)
                    .updateStateWith(ConversationsUpdated(value as List<app.im.model.ConversationSummary>))
            }
            else -> {
                if (value as Boolean) {
                    (owner as (ConnectivityRestored) -> Unit)(ConnectivityRestored)
                }
            }
        }
    }
}
