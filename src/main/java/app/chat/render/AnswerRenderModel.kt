package app.chat.render

import com.ralmelix.elbenix.im.render.MessageRenderStatus
import com.ralmelix.elbenix.im.render.ReadByPeerRenderStatus

/**
 * 답변 카드 렌더 모델.
 */
data class AnswerRenderModel(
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
    val fallbackText: String,
    val contentMap: LinkedHashMap<String, Any?>,
    override val fromCode: String,
    val realFromAccountId: String,
    override val senderAccountType: Int,
    override val contextId: String,
    val clickedButtonIndices: Set<Int>,
    val supersededByNewerCard: Boolean,
    override val chatMode: String,
    override val extSellerId: String,
) : MessageRender()
