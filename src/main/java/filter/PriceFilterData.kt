package filter

import Tf.b_2
import app.listing.TrackedLinkData

/**
 * Prices stay strings, and every field is null when not supplied.
 */
data class PriceFilterData(
    @b_2("minPrice")
    val minPrice: String? = null,
    @b_2("maxPrice")
    val maxPrice: String? = null,
    @b_2("search")
    val search: TrackedLinkData? = null,
    @b_2("priceRanges")
    val priceRanges: List<PriceRangeData>? = null,
) : BaseHeaderView(0)
