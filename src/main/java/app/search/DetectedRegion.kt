package app.search

import app.tracking5.DataTracking

/**
 * region is kept as the unparsed string from the payload.
 */
data class DetectedRegion(
    @Tf.b_2("region")
    val region: String? = null,
    @Tf.b_2("altText")
    val altText: String? = null,
    @Tf.b_2("trackingData")
    val trackingData: DataTracking? = null,
)
