/*
 * Enum with two axes, HORIZONTAL and VERTICAL, for direction values.
 */
package com.ebay.kr.ralmelix.feature.common.background

enum class Direction {
    HORIZONTAL,
    VERTICAL
}
