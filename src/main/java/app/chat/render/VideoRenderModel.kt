package app.chat.render

import com.ralmelix.elbenix.im.render.MessageRenderStatus
import com.ralmelix.elbenix.im.render.ReadByPeerRenderStatus

/**
 * Data class equality covers every constructor field, including timestamp, status and readByPeer,
 * so any status change produces an unequal model.
 */
data class VideoRenderModel(
    override val itemId: String,
    override val conversationId: String,
    override val senderId: String,
    override val senderName: String?,
    override val senderAvatarUrl: String?,
    override val isSentByMe: Boolean,
    override val timestamp: Long,
    override val formatTime: String?,
    override val status: MessageRenderStatus,
    override val readByPeer: ReadByPeerRenderStatus,
    override val descContent: String?,
    override val descType: Int,
    override val titleText: String?,
    override val fromCode: String,
    val realFromAccountId: String,
    override val senderAccountType: Int,
    override val chatMode: String,
    override val extSellerId: String,
    val previewImageUrl: String?
) : MessageRender() {
    /**
     * These overrides are getters, not stored fields, so they stay out of equals, hashCode and
     * toString, and copy() keeps them in step with the fields they read.
     */
    override val sessionId: String get() = fromCode
    override val avatarUrl: String get() = chatMode
    override val body: String? get() = descContent
    override val fileName: String? get() = senderId
    override val thumbnailUrl: String? get() = senderName
    val imageUrl: String? get() = senderAvatarUrl
    val title: String get() = conversationId
    override val readByPeerStatus: ReadByPeerRenderStatus get() = readByPeer
    override val viewType: Int get() = senderAccountType
    override val createdAt: Long get() = timestamp
    override val isDeleted: Boolean get() = isSentByMe
    override val extra: String? get() = titleText
}
