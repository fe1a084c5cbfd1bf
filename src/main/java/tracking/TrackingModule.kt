package tracking

import app.tracking.click.ViewTracker

/**
 * The app's tracking module: the one click tracker ([ViewTracker]) the screens share, made on
 * first use.
 */
object TrackingModule {
    @JvmField
    val instanceLazy: Lazy<ViewTracker> = lazy { ViewTracker() }
}
