/*
 * Pairs a rendered message with whether to show its date.
 */
package com.ralmelix.elbenix.im.message.detail

import app.chat.render.MessageRender

data class TimedRenderItem(val model: MessageRender, val showDate: Boolean)
