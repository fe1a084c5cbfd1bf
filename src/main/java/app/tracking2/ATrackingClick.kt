/*
 * Event carrying one optional click payload; equality and hash follow that payload alone, and
 * toString prints it under the label aClickData.
 */
package app.tracking2

import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData

class ATrackingClick(val clickData: AUTData?) : ATrackingEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ATrackingClick) return false
        return clickData == other.clickData
    }

    override fun hashCode(): Int {
        return clickData?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ATrackingClick(aClickData=$clickData)"
    }
}
