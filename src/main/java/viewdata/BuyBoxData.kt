package viewdata

import app.entity.TrackingSource

/**
 * The item page's buy box (ticker, cheaper and lowest-price items, ad slot): the tracking its
 * exposure and clicks send.
 */
interface BuyBoxData {
    fun getTracking(): TrackingSource?
}
