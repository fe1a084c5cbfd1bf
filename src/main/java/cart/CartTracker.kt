package cart

import com.ebay.kr.mage.core.tracker.PDSTracker

/**
 * The banner and thumbnail holders' click tracking that goes by a tracking URL the server sent
 * with the item (a banner's cart/tracking URL): the PDS tracker requests it ([PDSTracker.trackUrl],
 * which skips an empty URL).
 */
object CartTracker {
    fun track(trackingUrl: String?) {
        PDSTracker.instance.trackUrl(trackingUrl)
    }
}
