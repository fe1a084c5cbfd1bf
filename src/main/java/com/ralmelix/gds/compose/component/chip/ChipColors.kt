package com.ralmelix.gds.compose.component.chip

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

/**
 * A chip's colours: background, text and icon, each for the selected and the unselected state. A
 * disabled chip shows its unselected colours.
 */
@Immutable
class ChipColors(
    val selectedBackgroundColor: Color,
    val selectedTextColor: Color,
    val selectedIconColor: Color,
    val unselectedBackgroundColor: Color,
    val unselectedTextColor: Color,
    val unselectedIconColor: Color,
) {
    fun backgroundColor(enabled: Boolean, selected: Boolean): State<Color> =
        mutableStateOf(if (enabled && selected) selectedBackgroundColor else unselectedBackgroundColor)

    fun contentColor(enabled: Boolean, selected: Boolean): State<Color> =
        mutableStateOf(if (enabled && selected) selectedTextColor else unselectedTextColor)
}
