package com.ebay.kr.ralmelix.feature.common.tab

/**
 * 탭 레이아웃의 색상 타입을 나타내는 enum 클래스
 */
enum class TabColorType {
    /** 기본 색상 */
    DEFAULT,

    /** 검정색 계열 색상 */
    BLACK,

    /** 흰색 계열 색상 */
    WHITE
}
