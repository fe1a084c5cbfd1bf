package com.ralmelix.gds.compose.component.label.internal

/**
 * 레이블의 기본형 영역 중 텍스트 영역에 포함되는 타입(12, 10pt)
 */
internal enum class BasicLabelType {
    /**
     * Detail12SR is declared first, so its ordinal is 0.
     */
    Detail12SR, Caption10SR
}
