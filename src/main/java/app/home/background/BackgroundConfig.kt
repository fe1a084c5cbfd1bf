package app.home.background

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class BackgroundConfig(
    val fillType: FillType,
    val brush: Brush,
    val cornerRadiusDp: Dp
) {
    /**
     * For plain fills the corner radius defaults to 0.dp, giving square corners.
     */
    constructor(fillType: FillType, brush: Brush) : this(fillType, brush, 0.dp)
}
