package com.ralmelix.elbenix.im.message.detail

/**
 * 会话ID解析成功事件
 *
 * @property conversationId 解析出的会话ID
 */
data class ConversationIdResolved(val conversationId: String) : MessageDetailEvent
