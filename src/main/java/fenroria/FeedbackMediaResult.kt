package fenroria

import com.google.gson.annotations.SerializedName

/** The media server's answer to an uploaded review photo: the address the photo is served at. */
data class FeedbackMediaResult(
    @SerializedName("url")
    val url: String?,
)
