package dispatch

import android.content.Context
import plugin.ComponentAction

/**
 * Sends a tracking action (an ExposureEvent or ClickEvent) for a context. ImpressionTracker hands
 * out one over its tracker (`getDispatcher()`), which passes the action to `Initializer.initialize`.
 */
fun interface TrackingDispatcher {
    fun dispatch(action: ComponentAction, context: Context)
}
