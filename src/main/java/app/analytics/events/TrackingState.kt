package app.analytics.events

/** Tracking data: the tracked event data and its optional exposure key data. */
data class TrackingState (
    val autData: TrackingEvent,
    val keyData: ExposureKeyHolder? = null
) {
    /**
     * Only toString is overridden; equals and hashCode are still generated from both fields.
     */
    override fun toString(): String = "ATrackingState(keyData=$keyData, autData=$autData)"

    /** The same state given key first, as the compose click dispatchers build it. */
    constructor(keyData: ExposureKeyHolder?, autData: TrackingEvent) : this(autData, keyData)
}
