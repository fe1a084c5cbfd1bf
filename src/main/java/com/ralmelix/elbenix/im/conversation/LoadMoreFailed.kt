/*
 * State result reporting that loading more conversations failed, with the error.
 */
package com.ralmelix.elbenix.im.conversation

data class LoadMoreFailed(val error: String) : ConversationState
