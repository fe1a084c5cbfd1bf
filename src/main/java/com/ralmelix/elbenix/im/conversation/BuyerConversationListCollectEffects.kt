/*
 * Suspends while collecting the view model's effects into the shared StateEventCollector instance.
 */
package com.ralmelix.elbenix.im.conversation

private suspend fun collectEffects(viewModel: BuyerConversationListViewModel) {
    viewModel.effects.collect(StateEventCollector.INSTANCE)
}
