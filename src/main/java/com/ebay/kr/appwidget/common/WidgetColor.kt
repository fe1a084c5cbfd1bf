/*
 * Defines two widget themes, each fixing background color, search text color, one gray channel for
 * quick-link labels, and a logo drawable.
 */
package com.ebay.kr.appwidget.common

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import color.ColorParser

enum class WidgetColor(
    @ColorInt val background: Int,
    @ColorInt val searchTextColor: Int,
    val quickLinkTextRgb: Int,
    @DrawableRes val logo: Int
) {
    WHITE(
        -1,
        ColorParser.parseColor("#616161"),
        0x2C, 2131231597
    ),
    BLACK(
        ColorParser.parseColor("#222222"),
        -1,
        0xBD, 2131231598
    ),
}
