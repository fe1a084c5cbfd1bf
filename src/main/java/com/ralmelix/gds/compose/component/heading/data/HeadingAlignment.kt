package com.ralmelix.gds.compose.component.heading.data

/**
 * Text 정렬값 표시(Left, Center)
 */
enum class HeadingAlignment {
    /**
     * Only left and center exist; no right alignment is declared.
     */
    LEFT, CENTER
}
