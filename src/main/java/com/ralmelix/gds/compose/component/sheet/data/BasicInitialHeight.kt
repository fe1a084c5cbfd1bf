package com.ralmelix.gds.compose.component.sheet.data

/**
 * 시트의 초기 높이 지정 Enum
 */
internal enum class BasicInitialHeight {
    /**
     * Only two starting heights exist; no intermediate value is declared.
     */
    HALF, FULL
}
