package app.qna.data

import json.JsonField
import com.ebay.kr.vip.data.ANNATrackingObject

data class QnaTabs(
    @JsonField("tabs") val tabs: List<QnaTab>? = null,
) {
    /**
     * count falls back to 0 when absent; title has no default.
     */
    data class QnaTab(
        @JsonField("title") var title: String,
        @JsonField("count") var count: Int = 0,
        @JsonField("tracking") var tracking: ANNATrackingObject? = null,
    )
}
