package app.chat.render

import com.ralmelix.elbenix.im.render.MessageRenderStatus
import com.ralmelix.elbenix.im.render.ReadByPeerRenderStatus

/**
 * Equality covers all fields, so a change in isSending, imageUrl or either source dimension gives
 * an unequal model. The Int dimensions get no range check here.
 */
internal data class ImageRenderModel(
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
    val imageUrl: String?,
    val isSending: Boolean,
    val sourceWidth: Int,
    val sourceHeight: Int,
) : ChatRenderModelContract()
