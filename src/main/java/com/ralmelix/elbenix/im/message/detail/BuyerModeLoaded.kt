package com.ralmelix.elbenix.im.message.detail

/**
 * 买家模式加载完成事件
 *
 * @property currentContextId 当前上下文ID
 * @property isRuleChat 是否为规则聊天
 */
data class BuyerModeLoaded(
    val currentContextId: String,
    val isRuleChat: Boolean
) : MessageDetailEvent
