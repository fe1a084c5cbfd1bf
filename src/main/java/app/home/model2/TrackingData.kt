/*
 * Holds UTS tracking data read by Gson under the uts key. Equality, hash code and string form all
 * delegate to that single value.
 */
package app.home.model2

import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.google.gson.annotations.SerializedName

class TrackingData(
    @SerializedName("uts")
    var uts: UTSTrackingDataV2
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackingData) return false

        if (uts != other.uts) return false

        return true
    }

    override fun hashCode(): Int {
        return uts.hashCode()
    }

    override fun toString(): String {
        return "TrackingData(uts=$uts)"
    }
}
