package com.ralmelix.gds.compose.common

/**
 * 이미지 포지션 식별자(LEFT, RIGHT)
 */
enum class ImagePosition {
    /**
     * Only two values exist, so a `when` over them needs no else branch.
     */
    LEFT, RIGHT
}
