package com.ralmelix.elbenix.im.message.detail

import com.ralmelix.elbenix.im.common.ChatLoadErrorBarState

/**
 * 错误条变化事件
 *
 * @property errorBar 错误条状态
 */
data class ErrorBarChanged(
    val errorBar: ChatLoadErrorBarState
) : DetailEvent
