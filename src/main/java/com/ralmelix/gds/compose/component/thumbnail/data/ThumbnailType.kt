package com.ralmelix.gds.compose.component.thumbnail.data

/**
 * 썸네일 형태 타입(Rectangle, Circle)
 */
enum class ThumbnailType {
    /**
     * Rectangle has ordinal 0 and Circle has 1.
     */
    Rectangle,
    Circle
}
