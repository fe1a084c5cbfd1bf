package com.ebay.kr.mage.core.tracker.atrack

import android.content.Context
import java.util.Collections

/**
 * Receives the app's A-tracking (UT) hits: clicks, events, UT log tracks and item exposures.
 * Exposures go out once per exposure data and key ([sendExposeOnce]); a disabled receiver sends none.
 */
abstract class TrackingReceiver {
    private var enabled = true
    private val sentExposures: MutableSet<Pair<Any, String?>> = Collections.synchronizedSet(HashSet())

    open fun isEnabled(): Boolean = enabled

    fun setEnabled(value: Boolean) {
        enabled = value
    }

    /** Runs [send] unless an exposure of [exposureData] under [key] was already sent. */
    protected fun sendExposeOnce(exposureData: Any, key: String?, send: () -> Unit) {
        if (sentExposures.add(exposureData to key)) {
            send()
        }
    }

    /** Forgets the exposures sent so far, so they are sent again when next seen. */
    fun clearExposures() = sentExposures.clear()

    abstract fun sendSpmCdExposeOnce(context: Context, exposureListItem: TrackableItem, aUtData: TrackData)

    abstract fun onTrackEvent(aUtData: TrackData)

    abstract fun onSpmClick(context: Context, aUtData: TrackData)

    abstract fun onUtLogTrack(context: Context, aUtData: TrackData)
}
