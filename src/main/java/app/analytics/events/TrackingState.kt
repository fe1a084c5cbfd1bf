package app.analytics.events

/** Tracking data: optional exposure key data and the tracked event data. */
data class TrackingState (
    val keyData: ExposureKeyHolder? = null,
    val autData: TrackingEvent
) {
    /**
     * Only toString is overridden; equals and hashCode are still generated from both fields.
     */
    override fun toString(): String = "ATrackingState(keyData=$keyData, autData=$autData)"
}
