package com.ralmelix.elbenix.im.message.detail

/**
 * 卡片按钮点击事件
 *
 * @property buttonKey 按钮标识
 */
data class CardButtonClicked(val buttonKey: String) : MessageDetailEvent
