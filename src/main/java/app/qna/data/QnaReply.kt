package app.qna.data

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so the payload must supply content and reply.
 */
data class QnaReply(
    @SerializedName("content") var content: String,
    @SerializedName("reply") var reply: Reply,
) {
    data class Reply(
        @SerializedName("date") var date: String,
        @SerializedName("content") var content: String,
    )
}
