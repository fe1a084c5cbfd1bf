package app.im.model

import com.ralmelix.elbenix.base.im.model.ReadByPeerStatus
import com.ralmelix.elbenix.base.im.model.Status

/**
 * Equality covers every field, including status and readByPeer, so use isSameMessage to match one
 * message across updates.
 */
data class IMMessage(
    val messageId: String,
    val clientMessageId: String,
    val serverMessageId: String,
    val conversationId: String,
    val senderId: String,
    val senderName: String?,
    val senderAvatarUrl: String?,
    val cardType: Int,
    val isSentByMe: Boolean,
    val senderAccountType: Int,
    val status: Status,
    val timestamp: Long,
    val formatTime: String?,
    val summary: String?,
    val content: LinkedHashMap<String?, String?>,
    val extendData: Map<String?, Any?>,
    val localData: Map<String?, Any?>,
    val bodyExt: Map<String?, Any?>,
    val readByMe: Boolean,
    val readByPeer: ReadByPeerStatus,
    val isCemMessage: Boolean,
    val descContent: String?,
    val descType: Int
) {
    fun isSameMessage(other: IMMessage): Boolean {
        // Server ids win only when both sides have one.
        if (serverMessageId.isNotBlank() && other.serverMessageId.isNotBlank()) {
            return serverMessageId == other.serverMessageId
        }
        // Lets a local message without a server id match its server echo by clientMessageId; blank
        // ids never match.
        return clientMessageId.isNotBlank() && clientMessageId == other.clientMessageId
    }
}
