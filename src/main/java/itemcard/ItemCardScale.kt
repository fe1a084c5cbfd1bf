package itemcard

/**
 * An item card's size, as common.CommonUtils.toItemCardScale maps it from the GDS ItemScaleType:
 * mini, small, medium and large.
 */
enum class ItemCardScale {
    MINI,
    SMALL,
    MEDIUM,
    LARGE,
}
