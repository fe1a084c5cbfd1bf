/*
 * Holds one system message as an immutable value behind the MessageRender getters, and
 * RenderRegistry pairs the class with SystemMessageFactory. The type field says which system
 * message it is, but no getter here reads it. Image, thumbnail, extra and file name are always
 * null, and deletion is always false.
 */
package app.chat.render

import com.ralmelix.elbenix.im.render.MessageRenderStatus
import com.ralmelix.elbenix.im.render.ReadByPeerRenderStatus
import com.ralmelix.elbenix.im.render.SystemMessageType

/**
 * The changed JVM getter names keep itemId, senderId, senderName and timestamp apart from the base
 * overrides. Java reads text and type as fields.
 */
data class SystemRenderModel(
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
    val fromCode: String,
    val realFromAccountId:String,
    val extSellerId: String,

    @JvmField
    val text: String,
    @JvmField
    val type:SystemMessageType
) : MessageRender() {
    /** The base's getters read the fields they stand for; the int timestamp is in seconds. */
    override fun getItemId(): String = itemId
    override fun getBody(): String? = descContent
    override fun getCreatedAt(): Long = timestamp
    override fun getExtra(): String? = null
    override fun getFileName(): String? = null
    /**
     * Unlike the rich-text model, this one has no image URL to return.
     */
    override fun getImageUrl(): String? = null
    override fun getRenderStatus(): MessageRenderStatus = status
    override fun getSenderId(): String = senderId
    override fun getSenderName(): String? = senderName
    override fun getSessionId(): String = conversationId
    override fun getThumbnailUrl(): String? = null
    override fun getTitle(): String? = titleText
    /**
     * This is whole seconds by integer division, so 999 gives 0 and 2_500 gives 2.
     */
    override fun getTimestamp(): Int = (timestamp / 1000).toInt()
    override fun isDeleted(): Boolean = false
    override fun getReadByPeerStatus(): ReadByPeerRenderStatus = readByPeer
}
