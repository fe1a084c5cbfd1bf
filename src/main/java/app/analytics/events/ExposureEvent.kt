/*
 * Wraps a TrackingState as an exposure event; equals and hashCode depend only on the state and the
 * exact class, so it never equals a click holding the same state.
 */
package app.analytics.events

/** Tracking event for an exposure, carrying its [TrackingState]. */
class ExposureEvent(val state: TrackingState) : TrackingListener {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ExposureEvent) return false

        if (state != other.state) return false

        return true
    }

    override fun hashCode(): Int {
        return state.hashCode()
    }

    override fun toString(): String {
        return "Exposure(state=$state)"
    }
}
