package app.edge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.itemcard3.ItemCardContentFactory
import app.itemcard3.PriceWithCouponUiModel

/**
 * An item card's price row ready to draw (app.edgeui's renderEdgeContent): the price texts of its
 * [EdgeInfo] as the item card price factory builds them.
 */
class EdgeContent(@JvmField val price: PriceWithCouponUiModel)

/**
 * The price row of [edgeInfo], built by ItemCardContentFactory.createContent as the list item card
 * builds its price (draganddrop a_2.ItemCardContent): once the deal [isExpired], the options are
 * hidden and the price reads as ended.
 */
@Composable
fun rememberEdgeContent(edgeInfo: EdgeInfo, isExpired: Boolean): EdgeContent {
    val price = ItemCardContentFactory.createContent(edgeInfo.price, isExpired, currentComposer, 0)
    return remember(price) { EdgeContent(price) }
}
