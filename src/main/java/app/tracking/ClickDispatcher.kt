package app.tracking

import android.content.Context
import android.view.View
import app.tracking.model.TrackedClick

/**
 * Hands a tracked view's clicks to its handlers: app.broadcast.ViewFactoryTask kind 8 builds the
 * event from the click's data and calls every handler, in list order, with the view's context.
 */
class ClickDispatcher(
    val view: View,
    val handlers: List<Handler>,
) {
    /** One receiver of the view's click events (a logger, the screen's tracker). */
    fun interface Handler {
        fun handle(event: TrackedClick, context: Context)
    }
}
