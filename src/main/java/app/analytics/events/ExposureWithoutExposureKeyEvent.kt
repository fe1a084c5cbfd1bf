package app.analytics.events

/** Tracking event for an exposure without an exposure key, carrying its [TrackingState]. */
class ExposureWithoutExposureKeyEvent(val state: TrackingState) : TrackingListener {
    /**
     * Equal only to another ExposureWithoutExposureKeyEvent with an equal state, never to other
     * event types.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ExposureWithoutExposureKeyEvent) return false

        if (state != other.state) return false

        return true
    }

    override fun hashCode(): Int {
        return state.hashCode()
    }

    override fun toString(): String {
        return "ExposureWithoutExposureKey(state=$state)"
    }
}
