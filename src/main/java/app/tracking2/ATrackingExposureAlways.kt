package app.tracking2

import app.analytics.events.TrackingEvent

/**
 * An exposure sent every time it is shown, unlike [ATrackingExposureOnce], which carries the
 * exposure item that keeps it to once.
 */
data class ATrackingExposureAlways(val exposureData: TrackingEvent?) : ATrackingEvent
