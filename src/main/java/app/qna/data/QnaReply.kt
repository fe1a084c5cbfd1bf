package app.qna.data

import json.JsonField

/**
 * No field has a default, so the payload must supply content and reply.
 */
data class QnaReply(
    @JsonField("content") var content: String,
    @JsonField("reply") var reply: Reply,
) {
    data class Reply(
        @JsonField("date") var date: String,
        @JsonField("content") var content: String,
    )
}
