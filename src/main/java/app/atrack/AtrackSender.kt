package app.atrack

import android.content.Context
import app.analytics.events.TrackingEvent
import clicktracking.IntentTracker
import plugin.Initializer

/**
 * Sends a row's A-tracking click to its intent processor (the screen's exposure tracker or view
 * model): clicktracking.IntentTracker under the name the search mini filter's click uses.
 */
class AtrackSender(processor: Initializer?) {
    private val tracker = IntentTracker(processor)

    /** Sends [click] (the link's click A-tracking data); nothing without data or a processor. */
    fun trackImpression(context: Context, click: TrackingEvent?) {
        tracker.send(context, click)
    }
}
