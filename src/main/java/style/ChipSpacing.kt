package style

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralmelix.gds.compose.component.chip.ChipBorder
import com.ralmelix.gds.compose.component.chip.ChipColors
import com.ralmelix.gds.compose.component.chip.ChipType
import com.ralmelix.gds.compose.component.chip.OptionalChipSizeToken
import theme.AppTheme
import ui.chip.ChipBorderSet
import ui.chip.ChipColorSet

/**
 * The chip's measures and colours by chip type, handed out by the GDS data factory. A custom chip
 * keeps what it brings (colours, borders, shape, height, padding, text style) and a basic one its
 * colours and borders; the rest are plain values derived from the type names (README says so):
 * small chips 28dp high with 12sp text, the others 32dp with 13sp, fully rounded; selected chips
 * dark grey with white text, unselected white with a light grey border.
 */
object ChipSpacing {
    private fun isSmall(type: ChipType): Boolean =
        type is ChipType.Optional && type.optionChipSizeToken == OptionalChipSizeToken.Small

    fun textStyle(type: ChipType): TextStyle = (type as? ChipType.Custom)?.textStyle
        ?: TextStyle(fontSize = if (isSmall(type)) 12.sp else 13.sp, lineHeight = if (isSmall(type)) 16.sp else 18.sp)

    fun shape(type: ChipType): RoundedCornerShape = (type as? ChipType.Custom)?.shape ?: RoundedCornerShape(50)

    fun minHeight(type: ChipType): Dp = (type as? ChipType.Custom)?.minHeight ?: if (isSmall(type)) 28.dp else 32.dp

    fun paddingValues(type: ChipType): PaddingValues = (type as? ChipType.Custom)?.contentPadding
        ?: PaddingValues(horizontal = if (isSmall(type)) 10.dp else 12.dp)

    fun colors(type: ChipType): ChipColors = when (type) {
        is ChipType.Custom -> type.colors
        is ChipType.BasicType -> type.colors
        else -> null
    }?.toChipColors() ?: ChipColors(
        selectedBackgroundColor = Color(0xFF333333),
        selectedTextColor = Color.White,
        selectedIconColor = Color.White,
        unselectedBackgroundColor = AppTheme.backgroundColor(),
        unselectedTextColor = AppTheme.contentColor(),
        unselectedIconColor = AppTheme.contentColor(),
    )

    fun border(type: ChipType): ChipBorder = when (type) {
        is ChipType.Custom -> type.borders
        is ChipType.BasicType -> type.borders
        else -> null
    }?.toChipBorder() ?: ChipBorder(
        selectedBorderColor = Color(0xFF333333),
        unselectedBorderColor = AppTheme.borderColor(),
        disabledBorderColor = AppTheme.borderColor(),
        selectedBorderWidth = 1.dp,
        unselectedBorderWidth = 1.dp,
    )

    fun contentEndPadding(type: ChipType): Dp = if (type is ChipType.Curation) 4.dp else 0.dp

    fun imageDelayMillis(type: ChipType): Long = if (type is ChipType.Curation) 300L else 0L

    fun imageHorizontalPadding(type: ChipType): Dp = 4.dp

    fun imageSize(type: ChipType): Dp = if (isSmall(type)) 20.dp else 24.dp

    fun labelMaxWidth(): Dp = 160.dp

    fun labelPadding(): PaddingValues = PaddingValues(horizontal = 2.dp)

    /** The set's packed colour values; a disabled chip shows the unselected ones. */
    private fun ChipColorSet.toChipColors(): ChipColors = ChipColors(
        selectedBackgroundColor = Color(selectedContainerColor.toULong()),
        selectedTextColor = Color(selectedLabelColor.toULong()),
        selectedIconColor = Color(selectedLabelColor.toULong()),
        unselectedBackgroundColor = Color(containerColor.toULong()),
        unselectedTextColor = Color(labelColor.toULong()),
        unselectedIconColor = Color(labelColor.toULong()),
    )

    private fun ChipBorderSet.toChipBorder(): ChipBorder = ChipBorder(
        selectedBorderColor = Color(selectedBorderColor.toULong()),
        unselectedBorderColor = Color(borderColor.toULong()),
        disabledBorderColor = Color(disabledBorderColor.toULong()),
        selectedBorderWidth = selectedBorderWidth.dp,
        unselectedBorderWidth = borderWidth.dp,
    )
}
