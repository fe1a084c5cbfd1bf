package shortcut

import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData

/**
 * A shortcut row's entry (app.annotations.ClickDispatcher 10): a value the user can take with one
 * tap (a "-" or empty value takes nothing), the text shown for it, and its click tracking.
 */
interface ShortcutItem {
    val content: ShortcutContent

    interface ShortcutContent {
        /** The value itself. */
        fun value(): String?

        /** The text shown for the value, or null to show the value. */
        fun displayValue(): String?

        fun trackingSet(): TrackingSet?
    }

    /** The entry's click tracking: the A-tracking data and the UTS click. */
    interface TrackingSet {
        fun aTrackingData(): ATrackingData?

        fun utsTracking(): UtsTracking?
    }

    interface UtsTracking {
        fun click(): UTSTrackingDataV2?
    }
}
