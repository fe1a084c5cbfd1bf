package tracking

import app.analytics.events.TrackingEvent
import app.tracking2.ATrackingEvent

/**
 * An exposure sent every time it is shown, unlike [app.tracking2.ATrackingExposureOnce], which
 * carries the exposure item that keeps it to once.
 */
data class ATrackingExposure(@JvmField val trackingEvent: TrackingEvent?) : ATrackingEvent
