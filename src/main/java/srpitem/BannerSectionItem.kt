package srpitem

import app.listing.TrackedLinkData
import com.google.gson.annotations.SerializedName

/** A banner row of the search result: its data, with the link the banner opens. */
class BannerSectionItem(@JvmField val data: Data?) {
    class Data(
        @SerializedName("imageUrl") private val imageUrl: String? = null,
        @SerializedName("linkData") private val linkData: TrackedLinkData? = null,
    ) {
        fun imageUrl(): String? = imageUrl

        fun linkData(): TrackedLinkData? = linkData
    }
}
