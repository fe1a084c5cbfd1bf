package com.ralmelix.elbenix.im.conversation

import app.im.model.ConversationSummary

/**
 * The actions the conversation list screen (BuyerConversationListScreen) sends. They are
 * ConversationTags, so BuyerConversationListViewModel.onAction takes them as they are: LoadMore is
 * the view model's own LoadMore, Delete leaves the conversation by its id (LeaveConversation).
 */
sealed interface ConversationListAction : ConversationTag {
    /** The list scrolled to the top after a scroll-to-top request; the view model keeps no flag for it. */
    object ScrollToTopHandled : ConversationListAction

    companion object {
        /** Loads the next page of conversations. */
        @JvmField
        val LoadMore: ConversationListAction = com.ralmelix.elbenix.im.conversation.LoadMore

        /** Leaves (deletes) [conversation]: the view model's LeaveConversation for its id. */
        @JvmStatic
        fun Delete(conversation: ConversationSummary): ConversationListAction =
            LeaveConversation(conversation.conversationId)
    }
}
