/*
 * Gson model of the price filter section, made of optional min and max price strings, a search
 * link and the preset price ranges.
 */
package filter

import com.google.gson.annotations.SerializedName
import app.listing.TrackedLinkData

data class PriceFilterData(
    @SerializedName("minPrice")
    val minPrice: String? = null,
    @SerializedName("maxPrice")
    val maxPrice: String? = null,
    @SerializedName("search")
    val search: TrackedLinkData? = null,
    @SerializedName("priceRanges")
    val priceRanges: List<PriceRangeData>? = null,
) : FilterSectionData()
