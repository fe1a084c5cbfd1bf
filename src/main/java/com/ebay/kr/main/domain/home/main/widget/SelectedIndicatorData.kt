package com.ebay.kr.main.domain.home.main.widget

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import color.ColorParser

/**
 * The colour is kept as a nullable string. The index is not range-checked here.
 */
data class SelectedIndicatorData(val index: Int, val unselectedTabColor: String?) {
    /** The position of the selected tab (its [index]); a field, as the tab row's Java reads it. */
    @JvmField
    val selectedIndex: Int = index

    /** The unselected tabs' text colour ([unselectedTabColor]), as the tab row's Java reads it. */
    @JvmField
    val unselectedTabFontColor: String? = unselectedTabColor

    /** The tab labels' style: 16sp in the unselected colour (the text colour when it cannot be read). */
    val textStyle: TextStyle
        get() = TextStyle(
            color = ColorParser.parseColorOrNull(unselectedTabColor)?.let { Color(it) } ?: Color.Unspecified,
            fontSize = 16.sp,
        )
}
