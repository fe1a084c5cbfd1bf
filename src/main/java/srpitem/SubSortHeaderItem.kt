package srpitem

import app.listing.TrackedLinkData
import com.google.gson.annotations.SerializedName

/** The search result's sub-sort header row: its data, with the link that closes the sub-sort. */
class SubSortHeaderItem(@JvmField val data: Data?) {
    class Data(@SerializedName("closeLink") private val closeLink: TrackedLinkData? = null) {
        fun closeLink(): TrackedLinkData? = closeLink
    }
}
