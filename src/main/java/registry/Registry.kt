package registry

import app.shared.ClickTracker

/** The app-wide registry of the tracking services; [tracker] sends click tracking. */
class Registry private constructor() {
    @JvmField
    val tracker: ClickTracker = ClickTracker()

    companion object {
        private val registry by lazy { Registry() }

        @JvmStatic
        fun get(): Registry = registry
    }
}
