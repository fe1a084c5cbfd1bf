/*
 * Lists the scroll behaviours the message list can choose between.
 */
package com.ralmelix.elbenix.im.message.detail

enum class MessageListScrollStrategy {
    /** 不触发滚动，保持当前位置 */
    NONE,
    /** 保持与底部的距离不变 */
    PRESERVE_DISTANCE,
    /** 无论距离底部多远，都滚动到底部 */
    FORCE_BOTTOM
}
