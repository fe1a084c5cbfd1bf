package adtracking

import app.ats.ATSData
import com.ebay.kr.mage.core.tracker.PDSTracker
import java.util.WeakHashMap

/**
 * A list row that reports its item's ad tracking (the item's ATS URLs): an impression of given ad
 * info, a tracking URL of an event, and the viewable impression of the bound item, which waits
 * until the row is shown (sendPendingTracking).
 */
interface AdTrackable {
    fun trackAdInfo(itemAdInfo: ATSData?)

    fun currentAdInfo(): ATSData?

    fun trackEvent(text: String?)

    fun sendPendingTracking()
}

/** The shared bodies of [AdTrackable]'s methods. */
object AdTrackableSupport {
    /** The ad info of each row's bound item whose viewable impression is still to be sent. */
    private val pending = WeakHashMap<AdTrackable, ATSData>()

    /** Sends the impression URL (with its body) of [itemAdInfo]. */
    @JvmStatic
    fun sendAdInfo(trackable: AdTrackable, itemAdInfo: ATSData?) {
        val info = itemAdInfo ?: return
        PDSTracker.instance.trackUrlWithBody(info.impUrl, info.impBody)
    }

    /** Sends [text] as a tracking URL. */
    @JvmStatic
    fun sendEvent(trackable: AdTrackable, text: String?) {
        PDSTracker.instance.trackUrl(text)
    }

    /** On bind: the bound item's ad info waits for the row to be shown; a row without one has none pending. */
    @JvmStatic
    fun prepare(trackable: AdTrackable) {
        synchronized(pending) {
            val info = trackable.currentAdInfo()
            if (info == null) pending.remove(trackable) else pending[trackable] = info
        }
    }

    /** Sends the pending viewable impression of the row's item, once per ad info. */
    @JvmStatic
    fun sendPending(trackable: AdTrackable) {
        val info = synchronized(pending) { pending.remove(trackable) } ?: return
        if (!info.impressionSent) {
            info.markImpressionSent()
            PDSTracker.instance.trackUrl(info.vImpUrl)
        }
    }
}
