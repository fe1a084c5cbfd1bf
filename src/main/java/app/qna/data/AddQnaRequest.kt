package app.qna.data

import app.json.JsonField

data class AddQnaRequest(
        @JsonField("qaContent") val qaContent: String?,
        @JsonField("kind") val kind: String?,
        @JsonField("mySecretYN") val mySecretYN: String?,
        @JsonField("forcePush") val forcePush: Boolean,
        val itemNo: String,
)
