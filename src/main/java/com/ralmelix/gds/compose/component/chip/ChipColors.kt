package com.ralmelix.gds.compose.component.chip

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import ui.chip.ChipColorSet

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

    /**
     * These colours as the chip's packed colour set (what ChipSpacing turns back into ChipColors):
     * the label takes the text colours, and a disabled chip shows the unselected ones.
     */
    fun toColorSet(): ChipColorSet = ChipColorSet(
        containerColor = unselectedBackgroundColor,
        selectedContainerColor = selectedBackgroundColor,
        disabledContainerColor = unselectedBackgroundColor,
        labelColor = unselectedTextColor,
        selectedLabelColor = selectedTextColor,
        disabledLabelColor = unselectedTextColor,
    )
}
