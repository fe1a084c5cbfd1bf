/*
 * Holds one chat card message's display data, from sender, time, delivery and read state to the
 * card's type, content map, summary and extension body, and serves it through MessageRender's
 * getters. As a data class, its equality, hashCode and copy cover every constructor value.
 */
package app.chat.render

import com.ralmelix.elbenix.im.render.MessageRenderStatus
import com.ralmelix.elbenix.im.render.ReadByPeerRenderStatus

data class CardRenderModel(
    @get:JvmName("getItemIdValue") val itemId: String,
    val conversationId: String,
    @get:JvmName("getSenderIdValue") val senderId: String,
    @get:JvmName("getSenderNameValue") val senderName: String?,
    val senderAvatarUrl: String?,
    val isSentByMe: Boolean,
    @JvmField
    val senderAccountType: Int,
    @get:JvmName("getTimestampValue") val timestamp: Long,
    val formatTime: String?,
    val status: MessageRenderStatus,
    val readByPeer: ReadByPeerRenderStatus,
    val descContent: String?,
    val descType: Int,
    val titleText: String?,
    @JvmField
    val fromCode: String,
    val realFromAccountId: String,
    val extSellerId: String,
    @JvmField
    val cardType: String,
    val numericCardType: Int,
    @JvmField
    val dxCardType: String?,
    @JvmField
    val content: LinkedHashMap<String, Any?>,
    @JvmField
    val summary: String?,
    @JvmField
    val bodyExt: Map<String, Any?>,
) : MessageRender() {
    /** The base's getters read the fields they stand for; the int timestamp is in seconds. */
    override fun getItemId(): String = itemId
    override fun getBody(): String? = descContent
    override fun getCreatedAt(): Long = timestamp
    /**
     * Extra, file name, image and thumbnail are always null here, and a card never reports itself
     * deleted.
     */
    override fun getExtra(): String? = null
    override fun getFileName(): String? = null
    override fun getImageUrl(): String? = null
    override fun getRenderStatus(): MessageRenderStatus = status
    override fun getSenderId(): String = senderId
    override fun getSenderName(): String? = senderName
    override fun getSessionId(): String = conversationId
    override fun getThumbnailUrl(): String? = null
    override fun getTitle(): String? = titleText
    /**
     * Integer division truncates, so 12,999 ms gives 12.
     */
    override fun getTimestamp(): Int = (timestamp / 1000).toInt()
    override fun isDeleted(): Boolean = false
    override fun getReadByPeerStatus(): ReadByPeerRenderStatus = readByPeer
}
