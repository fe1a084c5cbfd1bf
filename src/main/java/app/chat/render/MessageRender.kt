package app.chat.render

import com.ralmelix.elbenix.im.render.MessageRenderStatus
import com.ralmelix.elbenix.im.render.ReadByPeerRenderStatus

/**
 * Base render model for one chat message: who sent it in which conversation, when, its delivery
 * and read state and its description. Subclasses supply these; avatar, subtitle and view type
 * default to "", "" and 0, and the message's other views (body, creation time, session, read state)
 * read the fields they name.
 */
abstract class MessageRender : Renderable {
    abstract val conversationId: String
    abstract val senderId: String
    abstract val senderName: String?
    abstract val senderAvatarUrl: String?
    abstract val isSentByMe: Boolean
    abstract val timestamp: Long
    abstract val formatTime: String?
    abstract val status: MessageRenderStatus
    abstract val readByPeer: ReadByPeerRenderStatus
    abstract val descContent: String?
    abstract val descType: Int
    abstract val titleText: String?
    abstract val fromCode: String
    abstract val extSellerId: String

    open val chatMode: String get() = ""
    open val senderAccountType: Int get() = 0
    open val contextId: String get() = ""

    open val body: String? get() = descContent
    open val createdAt: Long get() = timestamp
    open val sessionId: String get() = conversationId
    open val readByPeerStatus: ReadByPeerRenderStatus get() = readByPeer
    open val isDeleted: Boolean get() = false
    open val extra: String? get() = null
    open val fileName: String? get() = null
    open val thumbnailUrl: String? get() = null

    open val avatarUrl: String get() = ""
    open val subtitle: String get() = ""
    open val viewType: Int get() = 0
}
