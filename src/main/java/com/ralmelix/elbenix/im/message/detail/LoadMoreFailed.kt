package com.ralmelix.elbenix.im.message.detail

/**
 * 加载更多消息失败事件
 *
 * @property error 错误信息
 */
data class LoadMoreFailed(val error: String) : MessageDetailEvent
