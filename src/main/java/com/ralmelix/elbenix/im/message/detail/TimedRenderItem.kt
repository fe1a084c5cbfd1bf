package com.ralmelix.elbenix.im.message.detail

import chat.ChatMessage

/**
 * Pairs one message with a flag that says whether to show its date.
 */
data class TimedRenderItem(val model: ChatMessage, val showDate: Boolean)
