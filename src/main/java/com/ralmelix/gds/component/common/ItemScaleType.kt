/*
 * Three item scales, declared from smallest to largest, so ordinal order follows size.
 */
package com.ralmelix.gds.component.common

enum class ItemScaleType {
    SMALL,
    MEDIUM,
    LARGE,
}
