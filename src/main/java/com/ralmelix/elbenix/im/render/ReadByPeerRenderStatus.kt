/*
 * Peer read states used when rendering a message the user sent.
 */
package com.ralmelix.elbenix.im.render

/**
 * 发送方消息的对方已读状态。
 */
enum class ReadByPeerRenderStatus {
    NONE, UNREAD, READ
}
