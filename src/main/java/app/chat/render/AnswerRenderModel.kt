package app.chat.render

import com.ralmelix.elbenix.im.render.MessageRenderStatus
import com.ralmelix.elbenix.im.render.ReadByPeerRenderStatus

/**
 * 답변 카드 렌더 모델.
 */
data class AnswerRenderModel(
    @get:JvmName("getItemIdValue") val itemId: String,
    val conversationId: String,
    @get:JvmName("getSenderIdValue") val senderId: String,
    @get:JvmName("getSenderNameValue") val senderName: String?,
    val senderAvatarUrl: String?,
    val isSentByMe: Boolean,
    @get:JvmName("getTimestampValue") val timestamp: Long,
    val formatTime: String?,
    val status: MessageRenderStatus,
    val readByPeer: ReadByPeerRenderStatus,
    val descContent: String?,
    val descType: Int,
    val titleText: String?,
    val fallbackText: String,
    @JvmField
    val contentMap: LinkedHashMap<String, out Any?>,
    val fromCode: String,
    val realFromAccountId: String,
    val senderAccountType: Int,
    @JvmField
    val contextId: String,
    val clickedButtonIndices: Set<Int>,
    val supersededByNewerCard: Boolean,
    val chatMode: String,
    val extSellerId: String,
) : MessageRender() {
    /**
     * The card's id, text and direction, the buttons already clicked and whether a newer card
     * locked this one's actions, as fields under the names the answer bubble (CardBubbleDefaults)
     * reads them by.
     */
    @JvmField
    val id: String = itemId

    @JvmField
    val body: String? = descContent

    @JvmField
    val isOutgoing: Boolean = isSentByMe

    @JvmField
    val selectedActions: Set<Int> = clickedButtonIndices

    @JvmField
    val actionsLocked: Boolean = supersededByNewerCard

    /** The base's getters read the fields they stand for; the int timestamp is in seconds. */
    override fun getItemId(): String = itemId
    override fun getBody(): String? = descContent
    override fun getCreatedAt(): Long = timestamp
    override fun getExtra(): String? = null
    override fun getFileName(): String? = null
    override fun getImageUrl(): String? = null
    override fun getRenderStatus(): MessageRenderStatus = status
    override fun getSenderId(): String = senderId
    override fun getSenderName(): String? = senderName
    override fun getSessionId(): String = conversationId
    override fun getThumbnailUrl(): String? = null
    override fun getTitle(): String? = titleText
    override fun getTimestamp(): Int = (timestamp / 1000).toInt()
    override fun isDeleted(): Boolean = false
    override fun getReadByPeerStatus(): ReadByPeerRenderStatus = readByPeer
}
