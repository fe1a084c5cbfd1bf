package chip

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import com.ralmelix.gds.compose.component.chip.ChipType
import ui.chip.ChipBorderSet
import ui.chip.ChipColorSet

/**
 * A custom GDS chip style as the compiled tab composables build it: the colours, border, shape,
 * minimum height and content padding of a [ChipType.Custom], with the default mask of its
 * constructor (bit 0 colours, 1 borders, 2 shape, 3 minimum height, 4 padding, 5 text style; a
 * defaulted part is left null, the custom chip's default). The text style is always defaulted.
 * The minimum height comes boxed (a [Dp] or null), so the Java callers can construct the style.
 */
class ChipStyle(
    colors: ChipColorSet?,
    borders: ChipBorderSet?,
    shape: RoundedCornerShape?,
    minHeight: Any?,
    contentPadding: PaddingValues?,
    defaults: Int,
) {
    /** The chip type the GDS chip draws. */
    @JvmField
    val type: ChipType = ChipType.Custom(
        colors = if (defaults and 1 != 0) null else colors,
        borders = if (defaults and 2 != 0) null else borders,
        shape = if (defaults and 4 != 0) null else shape,
        minHeight = if (defaults and 8 != 0) null else minHeight as Dp?,
        contentPadding = if (defaults and 16 != 0) null else contentPadding,
    )
}
