package viewdata

import app.shop.viewdata.TopAdItemModel
import app.shop.viewdata.TopAdSummaryModel

/**
 * A row the item page's top-ad holder binds: the item ad ([topAdItem]) and the display ad
 * summary ([topAdSummary]) its binding shows.
 */
interface IntentItem {
    val topAdItem: TopAdItemModel?
    val topAdSummary: TopAdSummaryModel?
}
