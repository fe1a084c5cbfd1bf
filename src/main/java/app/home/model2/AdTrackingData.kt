/*
 * Wraps one UTS ad-tracking record, read from the JSON key "uts".
 */
package app.home.model2

import com.google.gson.annotations.SerializedName

data class AdTrackingData(
    @SerializedName("uts") val uts: UTSAdTracking
)
