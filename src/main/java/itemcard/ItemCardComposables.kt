package itemcard

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import cardmodel.ItemCardModel

/** The compact product cards of the home carousels, under the names their lists call them by. */
object ItemCardComposables {
    /**
     * [ItemCard] of [model]. A featured card (the one a carousel leads with) is framed by a thin
     * rounded border so it stands out from the cards beside it.
     */
    @Composable
    fun ItemCard(
        model: ItemCardModel,
        modifier: Modifier = Modifier,
        isFeatured: Boolean = false,
        onClick: (() -> Unit)? = null,
    ) {
        ItemCard(
            model = model,
            modifier = if (isFeatured) {
                modifier.border(1.dp, Color(0xFFF43142), RoundedCornerShape(8.dp))
            } else {
                modifier
            },
            onClick = onClick,
        )
    }
}
