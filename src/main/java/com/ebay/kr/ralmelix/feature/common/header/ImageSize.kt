/*
 * Three fixed heights, 30, 54 and 100 dp, exposed through the HeadingColor height property.
 */
package com.ebay.kr.ralmelix.feature.common.header

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ui.heading.HeadingColor

enum class ImageSize(override val height: Dp) : HeadingColor {
    SMALL(30.dp),
    MEDIUM(54.dp),
    LARGE(100.dp)
}
