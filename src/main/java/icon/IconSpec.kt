package icon

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A drawable icon beside a text: its resource, its tint (none when unspecified) and its size. */
data class IconSpec(
    @DrawableRes val resId: Int,
    val tint: Color = Color.Unspecified,
    val width: Dp = 16.dp,
    val height: Dp = 16.dp,
)
