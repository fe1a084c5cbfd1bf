package com.ralmelix.gds.compose.component.heading.data

/**
 * Heading Large, Medium, Small
 */
enum class HeadingSize {
    /**
     * Declaration order sets ordinals: LARGE is 0, SMALL is 2.
     */
    LARGE, MEDIUM, SMALL
}
