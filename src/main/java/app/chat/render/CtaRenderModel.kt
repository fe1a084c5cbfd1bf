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
    @get:JvmName("getItemIdValue") val itemId: String,
    @JvmField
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
    val contentMap: LinkedHashMap<*, *>,
    val fromCode: String,
    val realFromAccountId: String,
    val contextId: String,
    val chatMode: String,
    val clickedButtonIndices: Set<Int>,
    val supersededByNewerCard: Boolean,
    val extSellerId: String
) : MessageRender() {
    /** The card's id ([itemId]), as the chip rows key their handled clicks by it. */
    @JvmField
    val id: String = itemId

    /** The indices of the buttons already clicked ([clickedButtonIndices]). */
    @JvmField
    val selectedIndices: Set<Int> = clickedButtonIndices

    /** A card a newer one has superseded takes no more clicks ([supersededByNewerCard]). */
    @JvmField
    val disabled: Boolean = supersededByNewerCard

    /**
     * The key a chip's reply is sent under so the card can mark the chip used: the card's id
     * ([itemId]).
     */
    @JvmField
    val source: String = itemId

    /** The conversation context the card's replies belong to ([contextId]). */
    @JvmField
    val options: String = contextId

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
