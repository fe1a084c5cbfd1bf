package com.ralmelix.elbenix.im.common

/**
 * 채팅 로드 오류의 출처 구분.
 */
enum class ChatLoadErrorSource {
    /** 페이징 추가 로드 실패 */
    LOAD_MORE,

    /** 첫 화면 로드 실패 */
    FIRST_SCREEN,

    /** 네트워크 오류 */
    NETWORK,
}
