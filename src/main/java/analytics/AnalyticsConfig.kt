package analytics

/**
 * Settings of the app's analytics events. [affiliation] is the store the events name; none is
 * set, so the events carry the "default" the app's other item events send for a missing one.
 */
object AnalyticsConfig {
    @JvmField
    val affiliation: String = "default"
}
