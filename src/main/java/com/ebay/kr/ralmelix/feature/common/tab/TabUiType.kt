package com.ebay.kr.ralmelix.feature.common.tab

/**
 * 탭의 UI 타입을 정의하는 enum 클래스
 */
enum class TabUiType {
    /** 기본형 탭 */
    DEFAULT,

    /** 아이템형 탭 */
    ITEM,

    /** 로고형 탭 */
    LOGO
}
