/*
 * State result carrying the updated list of conversation summaries.
 */
package com.ralmelix.elbenix.im.conversation

import app.im.model.ConversationSummary

data class ConversationsUpdated(val list: List<ConversationSummary>) : ConversationState
