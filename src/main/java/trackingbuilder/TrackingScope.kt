package trackingbuilder

import android.content.Context
import app.analytics.events.ClickEvent
import app.analytics.events.TrackingState
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import plugin.ComponentAction
import plugin.ExtendedInitializer
import plugin.ExtendedInitializerSupport

/**
 * The receiver of a tracking block: the screen's tracker (its view model, which handles the
 * tracking events it is handed), absent when the screen has none, and the click shortcut.
 */
class TrackingScope(initializer: ExtendedInitializer?) {

    /** Sends events to the screen's view model; null when the screen has no tracker. */
    val tracker: Sender? = initializer?.let { Sender(it) }

    /** Sends an A-tracking click of [data]; nothing is sent without a tracker. */
    fun sendClick(context: Context, data: AUTData) {
        tracker?.send(ClickEvent(TrackingState(data)), context)
    }

    /** Hands tracking events to the view model that handles them. */
    class Sender(private val initializer: ExtendedInitializer) {
        fun send(event: ComponentAction, context: Context?) {
            ExtendedInitializerSupport.initialize(initializer, event, context)
        }
    }
}
