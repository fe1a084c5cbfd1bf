package links

import com.google.gson.annotations.SerializedName

/** A link in a compose list: where it leads and the tracking sent with its click. */
data class LinkItem(
    @SerializedName("url") val url: String? = null,
    @SerializedName("tracking") val tracking: LinkTracking? = null,
)
