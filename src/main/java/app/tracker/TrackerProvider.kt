package app.tracker

import com.ebay.kr.mage.core.tracker.PDSTracker

/** Where the click handlers reach the PDS tracker: its lazy instance (made on first use). */
object TrackerProvider {
    @JvmField
    val lazyTracker: Lazy<PDSTracker> = PDSTracker.lazyInstance

    @JvmStatic
    fun instance(): PDSTracker = lazyTracker.value
}
