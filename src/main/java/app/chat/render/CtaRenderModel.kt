package app.chat.render

import com.ralmelix.elbenix.im.render.MessageRenderStatus
import com.ralmelix.elbenix.im.render.ReadByPeerRenderStatus
import java.util.LinkedHashMap

/**
 * CTA message render model. Data-class equality includes contentMap, clickedButtonIndices and
 * supersededByNewerCard, so a changed click set or superseded flag gives a model unequal to the
 * old one. contentMap keeps insertion order.
 */
data class CtaRenderModel(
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
    val contentMap: LinkedHashMap<*, *>,
    override val fromCode: String,
    val realFromAccountId: String,
    override val contextId: String,
    override val chatMode: String,
    val clickedButtonIndices: Set<Int>,
    val supersededByNewerCard: Boolean,
    override val extSellerId: String
) : MessageRender()
