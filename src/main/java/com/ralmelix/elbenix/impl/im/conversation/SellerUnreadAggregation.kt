package com.ralmelix.elbenix.impl.im.conversation

/**
 * The unread counts of one seller's conversations while ConversationDataAdapter sums them: all
 * unread messages, and those of direct (manual) chats. The summary it builds is
 * app.im.model.SellerUnreadAggregation.
 */
class SellerUnreadAggregation {
    var totalUnread: Int = 0
    var manualUnread: Int = 0
}
