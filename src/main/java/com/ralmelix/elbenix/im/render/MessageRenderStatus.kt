/*
 * Delivery states used when rendering a message the user sent.
 */
package com.ralmelix.elbenix.im.render

/**
 * 发送方消息的投递状态。
 */
enum class MessageRenderStatus {
    SENDING, SUCCESS, FAILED
}
