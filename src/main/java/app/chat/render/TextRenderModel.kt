package app.chat.render

import com.ralmelix.elbenix.im.render.MessageRenderStatus
import com.ralmelix.elbenix.im.render.ReadByPeerRenderStatus

/**
 * Registered with TitledMessageFactory. Same fields as RichTextRenderModel minus imageUrl;
 * equality compares all of them, status included.
 */
data class TextRenderModel(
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
    val realFromAccountId:String,
    override val senderAccountType:Int,
    override val chatMode: String,
    override val extSellerId: String,

    val text: String
) : MessageRender()
