/*
 * Gson-bound policy whose two counts fall back to 0 and targetActions to null when keys are
 * absent.
 */
package app.gnb

import com.google.gson.annotations.SerializedName

data class PopcornPolicy(
    @SerializedName("maxDailyExposures")
    val maxDailyExposures: Int = 0,

    @SerializedName("exposuresIntervalSeconds")
    val exposuresIntervalSeconds: Int = 0,

    @SerializedName("targetActions")
    val targetActions: List<String>? = null
    
)
