package app.qna.data

import com.google.gson.annotations.SerializedName
import app.model.OpenCloseTracking

/**
 * When the JSON omits them, the paging fields default to 1 and detail to null. Callers must handle
 * detail being null as well as empty.
 */
data class QnaDetails(
        @SerializedName("currentPageNo") val currentPageNo: Int = 1,
        @SerializedName("maxPageNo") val maxPageNo: Int = 1,
        @SerializedName("pageSize") val pageSize: Int = 1,
        @SerializedName("detail") val detail: List<QnaDetail>? = null
) {
    /**
     * Every field is required and non-null except reply and tracking.
     */
    data class QnaDetail(
            @SerializedName("wno") var wno: Int,
            @SerializedName("id") var id: String,
            @SerializedName("date") var date: String,
            @SerializedName("title") var title: String,
            @SerializedName("content") var content: String,
            @SerializedName("reply") var reply: QnaReply.Reply?,
            @SerializedName("isSecret") var isSecret: Boolean,
            @SerializedName("isOpenPossible") var isOpenPossible: Boolean,
            @SerializedName("status") var status: String,
            @SerializedName("tracking") var tracking: OpenCloseTracking?,
    ) {
        /** The question's id, as its row shows it. */
        val qnaId: String
            get() = id
    }
}
