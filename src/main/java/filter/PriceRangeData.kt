/*
 * Gson model of one preset price range: its link, its integer bounds and its selection flag.
 */
package filter

import com.google.gson.annotations.SerializedName
import app.listing.TrackedLinkData

data class PriceRangeData(
    @SerializedName("range")
    val range: TrackedLinkData? = null,
    @SerializedName("minPrice")
    val minPrice: Int = 0,
    @SerializedName("maxPrice")
    val maxPrice: Int = 0,
    @SerializedName("isSelected")
    val isSelected: Boolean = false,
)
