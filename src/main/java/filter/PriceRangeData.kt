package filter

import Tf.b_2
import app.listing.TrackedLinkData

/**
 * The prices default to 0 and isSelected to false when omitted.
 */
data class PriceRangeData(
    @b_2("range")
    val range: TrackedLinkData? = null,
    @b_2("minPrice")
    val minPrice: Int = 0,
    @b_2("maxPrice")
    val maxPrice: Int = 0,
    @b_2("isSelected")
    val isSelected: Boolean = false,
)
