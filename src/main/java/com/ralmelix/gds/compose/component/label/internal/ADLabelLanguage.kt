package com.ralmelix.gds.compose.component.label.internal

/**
 * 광고용 레이블 지원 언어(국문, 영문)
 */
internal enum class ADLabelLanguage {
    /**
     * Declaration order gives KOR ordinal 0 and ENG ordinal 1.
     */
    KOR, ENG
}
