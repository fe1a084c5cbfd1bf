/*
 * State result reporting a failed leave attempt with its error text.
 */
package com.ralmelix.elbenix.im.conversation

data class LeaveConversationFailed(val error: String) : ConversationState
