package com.ralmelix.elbenix.im.conversation

import com.ralmelix.elbenix.impl.im.RalmelixIMService

/**
 * The repository must be a RalmelixIMService; any other implementation throws ClassCastException.
 */
internal suspend fun BuyerConversationListViewModel.observeConversationsFlow() {
    (this.repository as RalmelixIMService).conversationRepository.conversationsFlow().collect(ListItemBaseBinding(this, 1))
}
