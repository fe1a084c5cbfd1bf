package app.qna.data

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so the payload must supply content and reply.
 */
data class QnaReply(
    @SerializedName("content") var content: String,
    @SerializedName("reply") var reply: Reply,
) {
    @SerializedName("author")
    private var authorData: QnaDetails.Author? = null

    /** Who answered (name and info); the answer's date stands as its info when the server names no one. */
    val author: QnaDetails.Author
        get() = authorData ?: QnaDetails.Author(null, reply.date)

    data class Reply(
        @SerializedName("date") var date: String,
        @SerializedName("content") var content: String,
    )
}
