package app.im.model

import com.ralmelix.elbenix.base.im.model.SyncSource

/**
 * A data class, so any field change, such as unreadCount or hasDraft, makes an unequal copy; use
 * conversationId to match the same conversation.
 */
data class ConversationSummary(
    val conversationId: String,
    val peerId: String,
    @JvmField
    val title: String,
    val lastMessagePreview: String,
    @JvmField
    val lastMessageTime: Long,
    @JvmField
    val unreadCount: Int,
    val conversationType: String,
    val lastSyncSource: SyncSource,
    val avatarUrl: String?,
    val official: Boolean,
    val sticky: Boolean,
    val colorTag: String?,
    val toPosition: Long,
    val remindType: Int,
    @JvmField
    val sellerId: String?,
    val chatType: String?,
    val userTags: String?,
    val consultOwnerId: String?,
    val firstTargetAfterSelfMsgTime: String?,
    val firstTargetAfterSelfMsgId: String?,
    val entityId: String,
    val lastMessageSendFailed: Boolean,
    val hasDraft: Boolean,
    val lastRealMessagePreview: String
)
{
    /** The last message's preview ([lastMessagePreview]), as the conversation row's Java renderer reads it. */
    @JvmField
    val lastMessage: String = lastMessagePreview

    /** The peer's avatar ([avatarUrl]), the row's image. */
    @JvmField
    val imageUrl: String? = avatarUrl

    /** Whether this is an official account's conversation ([official]). */
    @JvmField
    val isOfficial: Boolean = official

    /** Whether the conversation is pinned to the top ([sticky]). */
    @JvmField
    val isSticky: Boolean = sticky

    /** The conversation's category ([conversationType]); the row also reads "official" or "sticky" from it. */
    @JvmField
    val category: String = conversationType

    /** The conversation's mark ([colorTag]); a non-blank one shows the row's star. */
    @JvmField
    val notice: String? = colorTag

    /** The user tags ([userTags]), the row's badge text when not blank. */
    @JvmField
    val badge: String? = userTags

    /** Whether sending the last message failed ([lastMessageSendFailed]); the row shows the send-fail icon. */
    @JvmField
    val extras: Boolean = lastMessageSendFailed
}
