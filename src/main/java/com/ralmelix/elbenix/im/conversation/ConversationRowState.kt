package com.ralmelix.elbenix.im.conversation

/**
 * What the conversation list screen remembers once for its rows (BuyerConversationListScreen's
 * `remember { ConversationRowState() }`, passed on to the list content): the row formatter with the
 * fixed Korean locale, the time zone read at construction and the clock the time labels use.
 */
typealias ConversationRowState = ConversationDisplayFormatter
