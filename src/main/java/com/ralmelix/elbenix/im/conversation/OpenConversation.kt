package com.ralmelix.elbenix.im.conversation

import app.im.model.ConversationSummary

/**
 * A conversation of the list was tapped: the action the scoped conversation list
 * (BuyerConversationListRoute taking a ComponentScope) hands its host, which opens [conversation].
 */
data class OpenConversation(val conversation: ConversationSummary) : ConversationTag
