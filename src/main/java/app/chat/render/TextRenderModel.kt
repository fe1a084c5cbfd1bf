/*
 * Holds one plain text message behind the MessageRender getters, and RenderRegistry pairs it with
 * TitledMessageFactory. It differs from the rich-text model in two ways: it has no image, and it
 * returns the sender name and title as non-null strings. Callers therefore need no null check on
 * those two values.
 */
package app.chat.render

import com.ralmelix.elbenix.im.render.MessageRenderStatus
import com.ralmelix.elbenix.im.render.ReadByPeerRenderStatus

/**
 * The changed JVM getter names avoid clashes with the overridden getItemId, getSenderId,
 * getSenderName and getTimestamp. Java reads isSentByMe, fromCode and text as plain fields, with
 * no getters.
 */
data class TextRenderModel(
    @get:JvmName("getItemIdValue") val itemId: String,
    val conversationId: String,
    @get:JvmName("getSenderIdValue") val senderId: String,
    @get:JvmName("getSenderNameValue") val senderName: String?,
    val senderAvatarUrl: String?,
    @JvmField
    val isSentByMe: Boolean,
    @get:JvmName("getTimestampValue") val timestamp: Long,
    val formatTime: String?,
    val status: MessageRenderStatus,
    val readByPeer: ReadByPeerRenderStatus,

    val descContent: String?,
    val descType: Int,
    val titleText: String?,
    @JvmField
    val fromCode: String,
    val realFromAccountId:String,
    val senderAccountType:Int,
    val chatMode: String,
    val extSellerId: String,

    @JvmField
    val text: String
) : MessageRender() {
    /**
     * The base's getters read the fields they stand for; the int timestamp is in seconds. The chat's exposure
     * tracking (ChatCardTracker) reads the sender name and title as non-null texts: a missing one is empty.
     */
    override fun getItemId(): String = itemId
    /**
     * The body comes from descContent, while the text field is left for callers that read it
     * directly.
     */
    override fun getBody(): String? = descContent
    override fun getCreatedAt(): Long = timestamp
    override fun getExtra(): String? = null
    override fun getFileName(): String? = null
    override fun getImageUrl(): String? = null
    override fun getRenderStatus(): MessageRenderStatus = status
    override fun getSenderId(): String = senderId
    override fun getSenderName(): String = senderName.orEmpty()
    override fun getSessionId(): String = conversationId
    override fun getThumbnailUrl(): String? = null
    override fun getTitle(): String = titleText.orEmpty()
    /**
     * Integer division truncates, so 61_500 becomes 61.
     */
    override fun getTimestamp(): Int = (timestamp / 1000).toInt()
    override fun isDeleted(): Boolean = false
    override fun getReadByPeerStatus(): ReadByPeerRenderStatus = readByPeer
}
