package app.homerecommend

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import ui.chip.ChipBorderSet
import ui.chip.ChipColorSet

/**
 * A tab drawn as a chip in a tab row (the search result's grouping-ad tabs, the recommendation
 * module's tabs): its index and texts, its image, the chip's colour and border sets (read while
 * composing), and the chip's height, side paddings, thumbnail size and the label alpha of an
 * unselected tab.
 */
interface TabChipStyle {
    val index: Int
    val title: String?
    val titleStyled: List<*>?
    val imageUrl: String?
    val chipColorSet: @Composable () -> ChipColorSet
    val chipBorderSet: @Composable () -> ChipBorderSet?
    val height: Dp
    val startPaddingValue: Dp
    val endPaddingValue: Dp
    val thumbnailSize: Dp
    val unselectedLabelAlpha: Float
}
