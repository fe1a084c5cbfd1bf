package support

import app.tracking.click.ViewTracker

/** The app's tracking component: [sender] sends the UTS click and view tracking. */
class TrackingComponent internal constructor() {
    @JvmField
    val sender: ViewTracker = ViewTracker()
}

private val component: TrackingComponent by lazy { TrackingComponent() }

/** The one tracking component of the app. */
fun trackingComponent(): TrackingComponent = component
