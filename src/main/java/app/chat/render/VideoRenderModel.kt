package app.chat.render

import com.ralmelix.elbenix.im.render.MessageRenderStatus
import com.ralmelix.elbenix.im.render.ReadByPeerRenderStatus

/**
 * Data class equality covers every constructor field, including timestamp, status and readByPeer,
 * so any status change produces an unequal model.
 */
data class VideoRenderModel(
    override val itemId: String,
    val conversationId: String,
    val senderId: String,
    val senderName: String?,
    val senderAvatarUrl: String?,
    val isSentByMe: Boolean,
    val timestamp: Long,
    override val formatTime: String?,
    override val status: MessageRenderStatus,
    val readByPeer: ReadByPeerRenderStatus,
    val descContent: String?,
    override val descType: Int,
    val titleText: String?,
    val fromCode: String,
    val realFromAccountId: String,
    val senderAccountType: Int,
    val chatMode: String,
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
    override val fileName: String get() = senderId
    override val thumbnailUrl: String? get() = senderName
    override val imageUrl: String? get() = senderAvatarUrl
    override val title: String get() = conversationId
    override val readByPeerStatus: ReadByPeerRenderStatus get() = readByPeer
    override val viewType: Int get() = senderAccountType
    override val createdAt: Long get() = timestamp
    override val isDeleted: Boolean get() = isSentByMe
    override val extra: String? get() = titleText
}
