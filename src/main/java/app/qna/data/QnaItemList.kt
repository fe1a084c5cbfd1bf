package app.qna.data

import json.JsonField
import com.ebay.kr.vip.data.ANNATrackingObject

/**
 * Each tracking event object is null when the response leaves it out.
 */
data class QnaItemList(
    @JsonField("tracking") val tracking: Tracking? = null
) {
    data class Tracking(
        @JsonField("expandGroup") val expandGroup: ANNATrackingObject? = null,
        @JsonField("selectItem") val selectItem: ANNATrackingObject? = null,
        @JsonField("closeGroup") val closeGroup: ANNATrackingObject? = null,
    )
}
