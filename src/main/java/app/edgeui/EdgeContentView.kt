package app.edgeui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.device2.AppUtils
import app.edge.EdgeContent

/**
 * Draws an item card's price row ([EdgeContent]) with AppUtils.renderTitleAndSubtitle, the price
 * block the item cards share, in [modifier] with the card's [horizontalAlignment].
 */
@Composable
fun renderEdgeContent(
    content: EdgeContent,
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
) {
    AppUtils.renderTitleAndSubtitle(content.price, modifier, horizontalAlignment)
}
