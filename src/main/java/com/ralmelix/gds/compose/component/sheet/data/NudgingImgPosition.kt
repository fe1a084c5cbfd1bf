package com.ralmelix.gds.compose.component.sheet.data

/**
 * 넛징 시트 이미지 위치 (Top, Bottom)
 */
internal enum class NudgingImgPosition {
    /**
     * Two values only: TOP has ordinal 0, BOTTOM has 1.
     */
    TOP,BOTTOM
}
