package app.chat.render

import com.ralmelix.elbenix.im.render.MessageRenderStatus
import com.ralmelix.elbenix.im.render.ReadByPeerRenderStatus

/**
 * The generated equals compares every field. The content and bodyExt maps are compared as maps, so
 * key order is ignored even though content is a LinkedHashMap.
 */
data class CardRenderModel(
    override val itemId: String,
    override val conversationId: String,
    override val senderId: String,
    override val senderName: String?,
    override val senderAvatarUrl: String?,
    override val isSentByMe: Boolean,
    override val senderAccountType: Int,
    override val timestamp: Long,
    override val formatTime: String?,
    override val status: MessageRenderStatus,
    override val readByPeer: ReadByPeerRenderStatus,
    override val descContent: String?,
    override val descType: Int,
    override val titleText: String?,
    override val fromCode: String,
    val realFromAccountId: String,
    override val extSellerId: String,
    val cardType: String,
    val numericCardType: Int,
    val dxCardType: String?,
    val content: LinkedHashMap<String, Any?>,
    val summary: String?,
    val bodyExt: Map<String, Any?>,
) : MessageRender()
