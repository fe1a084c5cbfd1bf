package com.ralmelix.elbenix.im.common

/**
 * 채팅 로드 오류 재시도 실행 경로 구분.
 * [LOAD_MORE]: 추가 로드 재시도.
 * [REFRESH]: 새로고침·타임라인 재시도.
 */
enum class ChatLoadErrorRetry {
    /**
     * Declaration order sets the ordinals, so reordering changes any ordinal-based use.
     */
    LOAD_MORE,
    REFRESH,
}
