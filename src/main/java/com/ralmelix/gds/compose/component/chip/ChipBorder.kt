package com.ralmelix.gds.compose.component.chip

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import ui.chip.ChipBorderSet

/**
 * A chip's border: its colour and width when selected and when not, and its colour when disabled
 * (in the unselected width). A zero width draws no border.
 */
@Immutable
class ChipBorder(
    val selectedBorderColor: Color,
    val unselectedBorderColor: Color,
    val disabledBorderColor: Color,
    val selectedBorderWidth: Dp,
    val unselectedBorderWidth: Dp,
) {
    fun borderStroke(enabled: Boolean, selected: Boolean): State<BorderStroke?> = mutableStateOf(
        when {
            !enabled -> BorderStroke(unselectedBorderWidth, disabledBorderColor)
            selected -> BorderStroke(selectedBorderWidth, selectedBorderColor)
            else -> BorderStroke(unselectedBorderWidth, unselectedBorderColor)
        }.takeIf { it.width.value > 0f }
    )

    /** This border as the chip's packed border set (what ChipSpacing turns back into a ChipBorder). */
    fun toBorderSet(): ChipBorderSet = ChipBorderSet(
        unselectedBorderColor.value.toLong(),
        selectedBorderColor.value.toLong(),
        disabledBorderColor.value.toLong(),
        unselectedBorderWidth.value,
        selectedBorderWidth.value,
    )
}
