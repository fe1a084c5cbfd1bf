package app.visual

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import itemcard.thumbnail.ThumbnailInfo
import mediaview.ItemMediaView

/**
 * An item card's visual (thumbnail with its labels, guide and deal timer), as the home gallery
 * card draws it: [ItemMediaView] of [item] following the shared [ticker], with the card's
 * [displayStyle] overlay; [onClick] when the visual has a click of its own.
 */
@Composable
fun renderItemVisual(
    modifier: Modifier,
    item: ThumbnailInfo,
    onClick: (() -> Unit)?,
    ticker: State<Long>,
    displayStyle: String?,
    isCompact: Boolean = false,
) {
    ItemMediaView(item, onClick, ticker, displayStyle, isCompact, modifier)
}
