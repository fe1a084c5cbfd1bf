package app.tracking2

/** A text a content section reports for tracking. */
data class TrackingText(val text: String?) : ATrackingEvent
