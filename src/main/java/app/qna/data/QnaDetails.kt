package app.qna.data

import app.json.JsonField
import app.model.OpenCloseTracking

/**
 * When the JSON omits them, the paging fields default to 1 and detail to null. Callers must handle
 * detail being null as well as empty.
 */
data class QnaDetails(
        @JsonField("currentPageNo") val currentPageNo: Int = 1,
        @JsonField("maxPageNo") val maxPageNo: Int = 1,
        @JsonField("pageSize") val pageSize: Int = 1,
        @JsonField("detail") val detail: List<QnaDetail>? = null
) {
    /**
     * Every field is required and non-null except reply and tracking.
     */
    data class QnaDetail(
            @JsonField("wno") var wno: Int,
            @JsonField("id") var id: String,
            @JsonField("date") var date: String,
            @JsonField("title") var title: String,
            @JsonField("content") var content: String,
            @JsonField("reply") var reply: QnaReply.Reply?,
            @JsonField("isSecret") var isSecret: Boolean,
            @JsonField("isOpenPossible") var isOpenPossible: Boolean,
            @JsonField("status") var status: String,
            @JsonField("tracking") var tracking: OpenCloseTracking?,
    )
}
