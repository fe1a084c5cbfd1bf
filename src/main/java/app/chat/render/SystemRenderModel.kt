package app.chat.render

import com.ralmelix.elbenix.im.render.MessageRenderStatus
import com.ralmelix.elbenix.im.render.ReadByPeerRenderStatus
import com.ralmelix.elbenix.im.render.SystemMessageType

/**
 * Registered with SystemMessageFactory. Unlike the text models it overrides no senderAccountType
 * or chatMode; equality also compares type.
 */
data class SystemRenderModel(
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
    override val extSellerId: String,

    val text: String,
    val type:SystemMessageType
) : MessageRender()
