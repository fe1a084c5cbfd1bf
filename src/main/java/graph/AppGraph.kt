package graph

import app.tracking.click.ViewTracker
import tracking.TrackingModule

/** The app's shared objects, as the screens reach them: [get] gives the graph. */
object AppGraph {
    @JvmStatic
    fun get(): AppGraph = this

    /** The shared click tracker ([TrackingModule.instanceLazy]). */
    val tracker: ViewTracker
        get() = TrackingModule.instanceLazy.value
}
