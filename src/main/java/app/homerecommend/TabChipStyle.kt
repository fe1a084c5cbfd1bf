package app.homerecommend

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import ui.chip.ChipBorderSet
import ui.chip.ChipColorSet

/**
 * What a chip tab of a tab row shows and how it is drawn: its place in the row, its text (plain or
 * styled) and image, the chip's colours and border (read in composition), its height, side
 * paddings and thumbnail size, and the alpha of its label while it is not selected.
 * GroupingItemTabViewData (search's grouping-ad tabs) is one.
 */
interface TabChipStyle {
    val index: Int
    val title: String?
    val titleStyled: List<*>?
    val imageUrl: String?
    val chipColorSet: @Composable () -> ChipColorSet
    val chipBorderSet: @Composable () -> ChipBorderSet
    val height: Dp
    val startPaddingValue: Dp
    val endPaddingValue: Dp
    val thumbnailSize: Dp
    val unselectedLabelAlpha: Float

    /** The height as its raw dp value, the name the Java tab row (TabRowComposables) calls. */
    fun getHeight_D9Ej5fM(): Float = height.value

    /** [chipColorSet], as the Java tab row reads it. */
    fun getColorSet(): @Composable () -> ChipColorSet = chipColorSet

    /** [chipBorderSet], as the Java tab row reads it. */
    fun getBorderSet(): @Composable () -> ChipBorderSet = chipBorderSet
}
