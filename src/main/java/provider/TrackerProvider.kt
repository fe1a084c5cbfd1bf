package provider

import support.trackingComponent

/**
 * The provider of the app's click trackers, made on first use (the click handlers touch
 * [instance] before they send, so the tracking component is set up).
 */
class TrackerProvider private constructor() {
    init {
        trackingComponent()
    }

    companion object {
        @JvmStatic
        val instance: TrackerProvider by lazy { TrackerProvider() }
    }
}
