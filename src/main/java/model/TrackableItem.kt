package model

/** A list item or control that carries its A-tracking data (exposure and click). */
interface TrackableItem {
    fun tracking(): TrackingInfo?
}
