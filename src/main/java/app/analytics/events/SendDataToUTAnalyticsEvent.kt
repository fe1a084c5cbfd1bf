/*
 * Wraps a TrackingState as an event for sending data to UTAnalytics; two such events are equal
 * exactly when their states are equal, and an event of another class holding the same state is
 * never equal.
 */
package app.analytics.events

/** Tracking event for sending data to UTAnalytics, carrying its [TrackingState]. */
class SendDataToUTAnalyticsEvent(val state: TrackingState) : TrackingListener {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SendDataToUTAnalyticsEvent) return false

        if (state != other.state) return false

        return true
    }

    override fun hashCode(): Int {
        return state.hashCode()
    }

    override fun toString(): String {
        return "SendDataToUTAnalytics(state=$state)"
    }
}
