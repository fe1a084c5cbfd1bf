package com.ralmelix.elbenix.im.conversation

/**
 * Carries the whole conversation list; equality compares the lists' elements.
 */
data class ConversationsUpdated(val list: List<Conversation>) : ConversationState
