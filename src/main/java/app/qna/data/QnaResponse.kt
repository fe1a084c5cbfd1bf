package app.qna.data

import com.google.gson.annotations.SerializedName
import app.api.result.ApiErrorResult
import com.ebay.kr.vip.presentation.detail.data.ItemResponse

/**
 * isSuccess defaults to false, so a missing flag reads as failure.
 */
data class QnaResponse(
    @SerializedName("sections") val sections: List<ItemResponse.ModuleSubType<com.google.gson.JsonElement>>? = null,

    @SerializedName("isSuccess") val isSuccess: Boolean = false
) : ApiErrorResult() {
    /** The server's [message] when the question was not taken; null on success. */
    val errorMessage: String?
        get() = if (isSuccess) null else message

    /** The goods of a grouped item, the selected one marked (the renewal Q&A page's goods list). */
    @SerializedName("pageInfo") var pageInfo: app.messaging.PageInfo? = null

    /** The server's [message] when the question was taken; null on failure. */
    val successMessage: String?
        get() = if (isSuccess) message else null
}
