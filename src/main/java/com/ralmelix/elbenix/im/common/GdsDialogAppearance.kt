package com.ralmelix.elbenix.im.common

/**
 * 다이얼로그/시트 스타일.
 * - PlatformDim: 플랫폼 Dialog 기본 dim
 * - SelfDrawnScrim: 자체 디밍 레이어
 */
enum class GdsDialogAppearance {
    PlatformDim,
    /**
     * Declaration order sets the ordinals: PlatformDim is 0, SelfDrawnScrim is 1.
     */
    SelfDrawnScrim,
}
