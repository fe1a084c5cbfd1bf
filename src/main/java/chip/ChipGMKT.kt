package chip

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralmelix.gds.compose.component.chip.ChipContent
import com.ralmelix.gds.compose.component.chip.ChipType
import com.ralmelix.gds.compose.component.chip.GDSChip

/**
 * The chip's inner content, drawn for the chip's type ([ChipContent] over [content]), as the
 * home tab chips hand it to [ChipGMKT].
 */
fun ChipContentSlot(content: @Composable (ChipType) -> Unit): ChipContent =
    object : ChipContent {
        override val content: @Composable (ChipType) -> Unit = content
    }

/**
 * A selectable GDS chip of [type] showing [content] (see [GDSChip]); [onClick] runs on a click
 * while [enabled].
 */
@Composable
fun ChipGMKT(
    modifier: Modifier = Modifier,
    type: ChipType,
    selected: Boolean,
    enabled: Boolean = true,
    content: ChipContent,
    onClick: () -> Unit,
) {
    GDSChip(
        modifier = modifier,
        type = type,
        selected = selected,
        enabled = enabled,
        label = content,
        onClick = onClick,
    )
}
