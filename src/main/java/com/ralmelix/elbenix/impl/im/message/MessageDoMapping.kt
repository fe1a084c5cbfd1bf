package com.ralmelix.elbenix.impl.im.message

import app.im.model.IMMessage
import com.ralmelix.elbenix.base.im.model.ReadByPeerStatus
import com.ralmelix.elbenix.base.im.model.Status
import com.taobao.message.common.inter.service.model.pdo.MessageDO

/**
 * The message SDK's rows (MessageDO) as the chat's messages (IMMessage), where the session and the
 * local message query read them.
 */
object MessageDoMapping {

    /** The server's id of [message]: its body's "messageId", else the id of its message code. */
    @JvmStatic
    fun serverMessageId(message: MessageDO<*>): String =
        message.bodyExt?.get("messageId")?.toString()?.takeIf { it.isNotBlank() }
            ?: message.messageCode?.id.orEmpty()

    /** Status 1 is sent, 2 failed, anything else still sending. */
    @JvmStatic
    fun status(messageStatus: Int): Status = when (messageStatus) {
        1 -> Status.SUCCESS
        2 -> Status.FAILED
        else -> Status.SENDING
    }

    @JvmStatic
    fun toImMessage(message: MessageDO<*>): IMMessage {
        val serverId = serverMessageId(message)
        val clientId = message.messageCode?.clientId.orEmpty()
        val content = LinkedHashMap<String?, String?>()
        // The message's content is its template data (a text's {"txt": ...}) where the SDK hands no parsed content.
        val template = message.templateData?.takeIf { it.trim().startsWith("{") }?.let { com.alibaba.fastjson.JSON.parseObject(it) }
        ((message.content as? Map<*, *>) ?: template)?.forEach { (key, value) -> content[key?.toString()] = value?.toString() }
        return IMMessage(
            messageId = serverId.ifBlank { clientId },
            clientMessageId = clientId,
            serverMessageId = serverId,
            conversationId = message.conversationCode?.id.orEmpty(),
            senderId = message.senderId.orEmpty(),
            senderName = null,
            senderAvatarUrl = null,
            cardType = message.messageDataType,
            isSentByMe = message.direction,
            senderAccountType = message.senderAccountType,
            status = status(message.messageStatus),
            timestamp = message.sendTime,
            formatTime = null,
            summary = message.summary,
            content = content,
            extendData = message.extendData.orEmpty(),
            localData = message.localData.orEmpty(),
            bodyExt = message.bodyExt.orEmpty(),
            readByMe = message.readStatus == 1,
            readByPeer = if (message.toMessageReadStatus == 1) ReadByPeerStatus.READ else ReadByPeerStatus.UNREAD,
            isCemMessage = false,
            descContent = message.desc,
            descType = message.remindType,
        )
    }

    /** The rows in order, as messages. */
    @JvmStatic
    fun toImMessages(messages: List<MessageDO<*>>): List<IMMessage> = messages.map { toImMessage(it) }

    /** Oldest first; of messages standing twice (the same message across updates) the last one is kept. */
    @JvmStatic
    fun ordered(messages: List<IMMessage>): List<IMMessage> {
        val kept = ArrayList<IMMessage>()
        for (message in messages) {
            val index = kept.indexOfFirst { it.isSameMessage(message) }
            if (index >= 0) kept[index] = message else kept.add(message)
        }
        return kept.sortedBy { it.timestamp }
    }
}
