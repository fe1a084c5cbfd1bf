package com.ralmelix.elbenix.im.message.detail

/**
 * 已读位置解析完成事件
 *
 * @property boundaryMessageId 已读位置对应的边界消息ID，可为 null
 */
data class ReadPositionResolved(
    val boundaryMessageId: String?
) : MessageDetailEvent
