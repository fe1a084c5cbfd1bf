package app.qna.data

import app.json.JsonField
import com.ebay.kr.vip.data.ANNATrackingObject

/**
 * Both fields default to null, so an empty header still builds.
 */
data class QnaHeader(
        @JsonField("title") val title: String? = null,
        @JsonField("tracking") val tracking: ANNATrackingObject? = null,
)
