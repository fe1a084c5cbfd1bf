package app.qna.data

import json.JsonField
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.vip.data.ANNATrackingObject

/**
 * Every field defaults to null, so a response missing any key still builds; callers must
 * null-check titles, types and tracking.
 */
data class QnaInquiry(
    @JsonField("titles") val title: List<DisplayText>? = null,
    @JsonField("qnaTypes") val qnaTypes: List<QnaType>? = null,
    @JsonField("tracking") val tracking: Tracking? = null,
) {
    /**
     * Both properties are mutable and nullable, so a type may arrive without a value.
     */
    data class QnaType(
        @JsonField("name") var name: String? = null,
        @JsonField("value") var value: String? = null,
    )

    data class Tracking(
        @JsonField("openAddQnAView") val openAddQnAView: ANNATrackingObject? = null,
        @JsonField("closeAddQnAView") val closeAddQnAView: ANNATrackingObject? = null,
        @JsonField("checkSecret") val checkSecret: ANNATrackingObject? = null,
        @JsonField("selectQnaType") val selectQnaType: ANNATrackingObject? = null,
        @JsonField("buttonAddQnA") val buttonAddQnA: ANNATrackingObject? = null,
    )
}
