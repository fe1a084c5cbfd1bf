package app.analytics.events

/**
 * Read-only view of one tracking event. ignore is boxed, so it may be null.
 */
interface TrackingEvent {
    val arg1: String?

    val data: Map<String, String?>?

    val ignore: Boolean?

    val itemExposureKey: Int

    val pageName: String?

    val sPMEvent: Int?

    val spm: String?
}
