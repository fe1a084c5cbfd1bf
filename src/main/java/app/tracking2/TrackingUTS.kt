/*
 * Event holding optional tracking data and an optional extra map.
 */
package app.tracking2

import com.ebay.kr.montelena.data.UTSTrackingDataV2

class TrackingUTS(val utsClickData: UTSTrackingDataV2?, val extraOrigin: Map<*, *>?) :
    ATrackingEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackingUTS) return false
        if (utsClickData != other.utsClickData) return false
        if (extraOrigin != other.extraOrigin) return false
        return true
    }

    override fun hashCode(): Int {
        // Null fields count as 0, and the map's hash depends on its entries.
        var result = utsClickData?.hashCode() ?: 0
        result = 31 * result + (extraOrigin?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TrackingUTS(utsClickData=$utsClickData, extraOrigin=$extraOrigin)"
    }
}
