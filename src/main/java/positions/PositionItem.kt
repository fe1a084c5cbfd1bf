package positions

import com.google.gson.annotations.SerializedName
import links.LinkTracking

/** One position of a paged or tabbed compose list: its index and the tracking of its click. */
data class PositionItem(
    @SerializedName("index") val index: Int = 0,
    @SerializedName("tracking") val tracking: LinkTracking? = null,
)
