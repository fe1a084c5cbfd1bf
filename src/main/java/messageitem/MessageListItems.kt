package messageitem

import app.im.model.IMMessage

/**
 * One row of the buyer chat screen's message list (BuyerMessageDetailScreen): a message, a date
 * divider or the new-messages divider. [key] is the row's stable key in the list.
 */
interface MessageListItem {
    val key: String
}

/** A message row: one message of the conversation, keyed and dated by the message itself. */
data class ChatMessage(val message: IMMessage) : MessageListItem {
    /** The message's id. */
    val itemId: String get() = message.messageId

    /** When the message was sent, in milliseconds; zero or less when unknown. */
    val timestamp: Long get() = message.timestamp

    override val key: String get() = itemId
}

/** The divider shown above the first message of a day, with the day's [label]. */
data class DateDividerItem(override val key: String, val label: String) : MessageListItem

/** The divider shown after the last message read before this visit; one per list. */
class NewMessagesDividerItem : MessageListItem {
    override val key: String get() = "new_messages_divider"

    override fun equals(other: Any?): Boolean = other is NewMessagesDividerItem

    override fun hashCode(): Int = key.hashCode()
}
