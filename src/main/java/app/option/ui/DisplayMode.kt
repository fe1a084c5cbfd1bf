package app.option.ui

/**
 * An item's order limits, as ItemInfoMapper takes them from the order policy: the smallest and
 * largest order, the buy unit ([value]; the quantity field counts in steps of it), whether the
 * purchase is [limited], the purchase limit and the stock left, and the limit's message and type.
 */
data class DisplayMode(
    val minOrderCount: Int,
    val maxOrderCount: Int,
    val value: Int,
    val limited: Boolean,
    val limitCount: Int,
    val stockCount: Int,
    val limitMessage: String?,
    val limitType: String?,
)
