package app.chat.render

import com.ralmelix.elbenix.im.render.MessageRenderStatus
import com.ralmelix.elbenix.im.render.ReadByPeerRenderStatus

/**
 * contentMap is a mutable LinkedHashMap kept in insertion order. equals and hashCode read its
 * current entries, so mutating it after construction changes this model's equality and hash.
 */
internal data class InteractionRenderModel(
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
    val contentMap: LinkedHashMap<String, Any>,
    override val fromCode: String,
    val realFromAccountId: String,
    override val senderAccountType: Int,
    override val contextId: String,
    override val chatMode: String,
    override val extSellerId: String,
    val connectButtonClicked: Boolean,
) : ChatRenderModelContract()
