package tracking

import android.content.Context
import android.view.View
import app.analytics.events.TrackingEvent
import app.shared.ClickTracker
import app.tracking.click.ImpressionTracker
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import plugin.Initializer

/**
 * The screens' click tracking in one place: `TrackingClient.instance.sender` sends a UTS click
 * (`uts { click(view, data) }`, with an optional label) and an A-tracking click through a screen's
 * tracker (`aTrack(tracker) { click { context { ... }; data { ... } } }`). Nothing is sent without
 * tracking data.
 */
class TrackingClient private constructor() {
    val sender: Sender = Sender()

    class Sender {
        fun uts(block: UtsScope.() -> Unit) {
            UtsScope().block()
        }

        fun aTrack(tracker: Initializer?, block: ATrackScope.() -> Unit) {
            ATrackScope(tracker).block()
        }
    }

    /** UTS clicks, sent through [ClickTracker]. */
    class UtsScope {
        fun click(view: View?, data: UTSTrackingDataV2?) {
            ClickTracker.sendClick(view, data)
        }

        /** A click whose [label] block names what was clicked; the label goes with the click's parameters. */
        fun click(view: View? = null, data: UTSTrackingDataV2?, block: UtsClickScope.() -> Unit) {
            val scope = UtsClickScope().apply(block)
            ClickTracker.sendClick(view, data, params = scope.label?.let { mapOf("label" to it) })
        }
    }

    class UtsClickScope {
        var label: Any? = null
            private set

        fun label(value: () -> Any?) {
            label = value()
        }
    }

    /** A-tracking events, handed to [tracker] as [ImpressionTracker] does. */
    class ATrackScope(private val tracker: Initializer?) {
        fun click(block: ATrackClickScope.() -> Unit) {
            val scope = ATrackClickScope().apply(block)
            val context = scope.context ?: return
            ImpressionTracker(tracker).trackImpression(context, scope.data)
        }
    }

    class ATrackClickScope {
        var context: Context? = null
            private set
        var data: TrackingEvent? = null
            private set

        fun context(value: () -> Context?) {
            context = value()
        }

        fun data(value: () -> TrackingEvent?) {
            data = value()
        }
    }

    companion object {
        @JvmStatic
        val instance: TrackingClient by lazy { TrackingClient() }
    }
}
