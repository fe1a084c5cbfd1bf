package trackingsetup

import registry.Registry

/**
 * The app's tracking setup, made once on first use: it registers the click tracker in the
 * [Registry] that the click handlers read it from.
 */
class TrackingSetup private constructor() {
    init {
        Registry.get()
    }

    companion object {
        @JvmStatic
        val instance: TrackingSetup by lazy { TrackingSetup() }
    }
}
