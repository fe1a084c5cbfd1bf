/*
 * Wraps a TrackingState as a click event whose equality, hash code and string form all follow that
 * state, so two clicks holding equal states compare equal.
 */
package app.analytics.events

/** Tracking event for a click, carrying its [TrackingState]. */
class ClickEvent(val state: TrackingState) : TrackingListener {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ClickEvent) return false

        if (state != other.state) return false

        return true
    }

    override fun hashCode(): Int {
        return state.hashCode()
    }

    override fun toString(): String {
        return "Click(state=$state)"
    }
}
