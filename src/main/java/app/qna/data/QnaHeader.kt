/*
 * Holds the Q&A header's title and tracking for Gson; both default to null.
 */
package app.qna.data

import com.google.gson.annotations.SerializedName
import com.ebay.kr.vip.data.ANNATrackingObject

data class QnaHeader(
        @SerializedName("title") val title: String? = null,
        @SerializedName("tracking") val tracking: ANNATrackingObject? = null,
)
