/*
 * Holds an open and a close tracking payload, filled from the JSON keys open and close, and
 * compares, hashes and prints by those two values.
 */
package app.entity

import com.google.gson.annotations.SerializedName
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData

class OpenCloseATrackingData {
    // Filled in by JSON deserialization
    @SerializedName("open")
    private var openTracking: ATrackingData? = null
    @SerializedName("close")
    private var closeTracking: ATrackingData? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenCloseATrackingData) return false

        if (openTracking != other.openTracking) return false
        if (closeTracking != other.closeTracking) return false

        return true
    }

    /**
     * Both fields are nullable and hashCode on a null receiver yields 0, so an instance with
     * neither payload hashes to 31 * 0 + 0 = 0.
     */
    override fun hashCode(): Int {
        var result = openTracking.hashCode()
        result = 31 * result + closeTracking.hashCode()
        return result
    }

    override fun toString(): String {
        return "OpenCloseATrackingData(open=$openTracking, close=$closeTracking)"
    }

}
