/*
 * One Gson-parsed detected region with its region string, alt text and tracking data, each
 * optional and null when absent.
 */
package app.search

import app.tracking5.DataTracking

data class DetectedRegion(
    @com.google.gson.annotations.SerializedName("region")
    val region: String? = null,
    @com.google.gson.annotations.SerializedName("altText")
    val altText: String? = null,
    @com.google.gson.annotations.SerializedName("trackingData")
    val trackingData: DataTracking? = null,
)
