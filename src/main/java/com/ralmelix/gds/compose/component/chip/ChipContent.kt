package com.ralmelix.gds.compose.component.chip

import androidx.compose.runtime.Composable

/**
 * What a GDS chip shows inside its shape, drawn for the chip's type.
 */
interface ChipContent {
    val content: @Composable (ChipType) -> Unit
}
