package app.tracking.aut

import app.analytics.events.TrackingEvent

/**
 * A-tracking data sent with a click or exposure, with extra parameters for the log line (null for
 * none); app.broadcast.ViewFactoryTask kind 8 wraps a click's data in one.
 */
data class AutPayload(
    val autData: TrackingEvent,
    val params: Map<String, String>?,
)
