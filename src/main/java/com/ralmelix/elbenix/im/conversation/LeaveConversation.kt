/*
 * List action that asks to leave the conversation with this id.
 */
package com.ralmelix.elbenix.im.conversation

data class LeaveConversation(val conversationId: String) : ConversationListAction
