/*
 * Holds one chat message with its sender, delivery and read status, and content maps, and decides
 * whether two instances are the same message.
 */
package app.im.model

import com.ralmelix.elbenix.base.im.model.ReadByPeerStatus
import com.ralmelix.elbenix.base.im.model.Status

data class IMMessage(
    @JvmField
    val messageId: String,
    @JvmField
    val clientMessageId: String,
    @JvmField
    val serverMessageId: String,
    @JvmField
    val conversationId: String,
    @JvmField
    val senderId: String,
    @JvmField
    val senderName: String?,
    @JvmField
    val senderAvatarUrl: String?,
    @JvmField
    val cardType: Int,
    @JvmField
    val isSentByMe: Boolean,
    @JvmField
    val senderAccountType: Int,
    @JvmField
    val status: Status,
    @JvmField
    val timestamp: Long,
    @JvmField
    val formatTime: String?,
    @JvmField
    val summary: String?,
    @JvmField
    val content: LinkedHashMap<String?, String?>,
    @JvmField
    val extendData: Map<String?, Any?>,
    @JvmField
    val localData: Map<String?, Any?>,
    @JvmField
    val bodyExt: Map<String?, Any?>,
    @JvmField
    val readByMe: Boolean,
    @JvmField
    val readByPeer: ReadByPeerStatus,
    @JvmField
    val isCemMessage: Boolean,
    @JvmField
    val descContent: String?,
    @JvmField
    val descType: Int
) {
    /**
     * Server ids decide only when both messages carry a non-blank one, so a copy lacking a server
     * id can still match through its client id.
     */
    fun isSameMessage(other: IMMessage): Boolean {
        if (serverMessageId.isNotBlank() && other.serverMessageId.isNotBlank()) {
            return serverMessageId == other.serverMessageId
        }
        // Blank client ids never match, so messages with neither id always compare as different.
        return clientMessageId.isNotBlank() && clientMessageId == other.clientMessageId
    }
}
