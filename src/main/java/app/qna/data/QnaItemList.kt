/*
 * Holds the tracking objects the Q&A item list reports when a group is expanded or closed, and
 * when an item is selected.
 */
package app.qna.data

import com.google.gson.annotations.SerializedName
import com.ebay.kr.vip.data.ANNATrackingObject

data class QnaItemList(
    @SerializedName("tracking") val tracking: Tracking? = null
) {
    data class Tracking(
        @SerializedName("expandGroup") val expandGroup: ANNATrackingObject? = null,
        @SerializedName("selectItem") val selectItem: ANNATrackingObject? = null,
        @SerializedName("closeGroup") val closeGroup: ANNATrackingObject? = null,
    )
}
