package com.ralmelix.elbenix.im.message.detail.input

/**
 * Buyer 입력 영역의 바텀 패널 상태
 */
enum class BuyerBottomPanelState {
    /**
     * 확장 기능 패널을 열지 않은 상태입니다.
     */
    NONE,

    /**
     * 확장 기능 패널을 연 상태입니다.
     */
    EXTEND,
}
