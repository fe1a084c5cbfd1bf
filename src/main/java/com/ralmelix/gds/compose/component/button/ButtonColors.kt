package com.ralmelix.gds.compose.component.button

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The colours of a GDS button: its fill and its text/icon colour, each for the enabled and the
 * disabled state. Callers change one of them with copy (e.g. contentColor).
 */
@Immutable
data class ButtonColors(
    val containerColor: Color,
    val contentColor: Color,
    val disabledContainerColor: Color,
    val disabledContentColor: Color,
)
