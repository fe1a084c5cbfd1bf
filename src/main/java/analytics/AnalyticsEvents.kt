package analytics

/** Event names the screens log through [AnalyticsManager.tracker]. */
object AnalyticsEvents {
    /** The home screen was shown (logged on every start). */
    const val HOME_VIEW = "home_view"
}
