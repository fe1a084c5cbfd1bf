package app.search

import app.tracking5.DataTracking

/**
 * Bounds are four floats; left ≤ right and top ≤ bottom are not checked.
 */
data class DetectedObject(
    val id: String,
    @JvmField
    val left: Float,
    @JvmField
    val top: Float,
    @JvmField
    val right: Float,
    @JvmField
    val bottom: Float,
    val altText: String?,
    val trackingData: DataTracking?,
) {
    /** The object's tracking ([trackingData]), under the name the detected-object tap (ListItem kind 11) reads. */
    val tracking: DataTracking?
        get() = trackingData
}
