package com.ralmelix.gds.compose.component.thumbnail.data

/**
 * 썸네일 오버레이 타입
 */
enum class OverlayType {
    /**
     * None is declared last, so its ordinal is 2.
     */
    Default,
    Border,
    None
}
