/*
 * Models an interactive card message whose content arrives as an insertion-ordered key-to-value
 * map, together with a fallback text and a flag for whether its connect button was clicked. The
 * contract getters pass constructor values through. origin and metadata republish
 * realFromAccountId and contextId as public JVM fields.
 */
package app.chat.render

import com.ralmelix.elbenix.im.render.MessageRenderStatus
import com.ralmelix.elbenix.im.render.ReadByPeerRenderStatus

/**
 * origin and metadata are declared in the body, so equals, hashCode, toString and componentN leave
 * them out, though copy still recomputes them from the new constructor values. The out projection
 * on contentMap lets Kotlin callers read entries but not put new ones through this type.
 */
internal data class InteractionRenderModel(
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
    val contentMap: LinkedHashMap<String, out Any>,
    val fromCode: String,
    val realFromAccountId: String,
    val senderAccountType: Int,
    val contextId: String,
    val chatMode: String,
    val extSellerId: String,
    val connectButtonClicked: Boolean,
) : ChatRenderModelContract() {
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
    /**
     * getCreatedAt returns the stored Long as it is, while this divides it by 1000, so 61500
     * becomes 61.
     */
    override fun getTimestamp(): Int = (timestamp / 1000).toInt()
    override fun isDeleted(): Boolean = false
    override fun getReadByPeerStatus(): ReadByPeerRenderStatus = readByPeer

    /**
     * The account the card really came from ([realFromAccountId]): the target of the quick replies
     * its buttons send.
     */
    @JvmField
    val origin: String = realFromAccountId

    /** The conversation context the card's replies belong to ([contextId]). */
    @JvmField
    val metadata: String = contextId
}
