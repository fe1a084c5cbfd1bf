package com.ralmelix.elbenix.im.message.detail

/**
 * 输入框文本变化事件
 *
 * @property text 新的输入框文本
 */
data class DraftChanged(
    val text: String
) : DetailEvent
