/*
 * Holds the Q&A tabs the server sends, each with a title, a question count and an optional
 * tracking object.
 */
package app.qna.data

import com.google.gson.annotations.SerializedName
import com.ebay.kr.vip.data.ANNATrackingObject

data class QnaTabs(
    @SerializedName("tabs") val tabs: List<QnaTab>? = null,
) {
    data class QnaTab(
        @SerializedName("title") var title: String,
        @SerializedName("count") var count: Int = 0,
        @SerializedName("tracking") var tracking: ANNATrackingObject? = null,
    )
}
