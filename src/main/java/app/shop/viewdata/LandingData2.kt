package app.shop.viewdata

import app.diff2.DiffableItem
import app.entity.TrackingSource

/**
 * A landing row of the item page: the page it opens and the tracking its click sends.
 */
interface LandingData2 : DiffableItem {
    val landingUrl: String?
    val tracking: TrackingSource?
}
