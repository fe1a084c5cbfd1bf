package com.ralmelix.gds.compose.component.chip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable

/** Chip content the caller draws itself, the same whatever the chip's type. */
@Stable
class ChipLabel(private val label: @Composable () -> Unit) : ChipContent {
    override val content: @Composable (ChipType) -> Unit = { label() }
}
