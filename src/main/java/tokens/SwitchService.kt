package tokens

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The switch's colours, handed out by the GDS data factory: a blue track when checked, a grey one
 * when not, and a white thumb.
 */
object SwitchService {
    fun colors(): SwitchColors = SwitchColors(
        checkedTrackColor = Color(0xFF1E63E9),
        uncheckedTrackColor = Color(0xFFE0E0E0),
        thumbColor = Color.White,
    )
}

/** A switch's track colour by checked state and its thumb colour. */
class SwitchColors(
    private val checkedTrackColor: Color,
    private val uncheckedTrackColor: Color,
    private val thumbColor: Color,
) {
    fun trackColor(checked: Boolean): State<Color> =
        mutableStateOf(if (checked) checkedTrackColor else uncheckedTrackColor)

    fun thumbColor(): Color = thumbColor
}

/** A switch's measures: track width and height, thumb and icon size (52 by 32 with a 24dp thumb). */
enum class SwitchSize(val width: Dp, val height: Dp, val thumbSize: Dp, val iconSize: Dp) {
    Default(52.dp, 32.dp, 24.dp, 16.dp),
}
