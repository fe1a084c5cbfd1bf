/*
 * Holds a new question for Gson to serialize; itemNo has no @SerializedName, so Gson writes it
 * under its own field name.
 */
package app.qna.data

import com.google.gson.annotations.SerializedName

data class AddQnaRequest(
        @SerializedName("qaContent") val qaContent: String?,
        @SerializedName("kind") val kind: String?,
        @SerializedName("mySecretYN") val mySecretYN: String?,
        @SerializedName("forcePush") val forcePush: Boolean,
        val itemNo: String,
)
