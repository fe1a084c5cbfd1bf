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
        /** The question's category, as the Q&A row shows it; null when the server sends none. */
        @SerializedName("category")
        var category: String? = null

        /** Whether the question has an attached file. */
        @SerializedName("hasAttachment")
        var hasAttachment: Boolean = false

        /** Who asked the question (name and info), as the row's author line shows it. */
        @SerializedName("author")
        var author: Author? = null

        /** Whether the question has an answer to show ([reply]). */
        val isReplyAvailable: Boolean
            get() = reply != null

        /** The question's id ([id]), which the answer is loaded by. */
        val qnaId: String
            get() = id
    }

    /** An author line of a question or its answer: the name and its info (a date, a role). */
    data class Author(
            @SerializedName("name") val name: String? = null,
            @SerializedName("info") val info: String? = null,
    )
}
