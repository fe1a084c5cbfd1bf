package com.ralmelix.gds.compose.component.dialog.data

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The GDS dialog's style, handed out by the GDS data factory: its rounded shape (a plain 12dp
 * radius, README says so) and whether its height is capped at 360dp (it is).
 */
object DialogStyle {
    val shape: Shape = RoundedCornerShape(12.dp)

    val isMaxHeightLimit: Boolean = true
}
