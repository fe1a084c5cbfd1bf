package com.ralmelix.elbenix.im.message.detail.bubble

/**
 * Groups the chat mode notice kinds and holds no state.
 */
object ChatModeNotice {
    /** 채팅 모드 안내의 종류. */
    enum class Mode { RULE, DIRECT }
}
