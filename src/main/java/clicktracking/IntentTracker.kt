package clicktracking

import android.content.Context
import app.analytics.events.ClickEvent
import app.analytics.events.TrackingEvent
import app.analytics.events.TrackingState
import plugin.Initializer

/**
 * Sends a click's A-tracking to a row's intent processor (the exposure tracker or the view model it
 * was made with), as app.base.BaseViewHolder.sendATrackClick does; nothing without data or a
 * processor.
 */
class IntentTracker(private val processor: Initializer?) {
    fun send(context: Context, click: TrackingEvent?) {
        if (click == null) return
        processor?.initialize(ClickEvent(TrackingState(click, null)), context)
    }
}
