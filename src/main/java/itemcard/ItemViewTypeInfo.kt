package itemcard

/**
 * The sizes an item card's view type lays its row out with: title and price text sizes (sp), the
 * title's line count, the image size and the top and bottom paddings (dp).
 */
data class ItemViewTypeInfo(
    val titleTextSize: Int,
    val titleMaxLines: Int,
    val priceTextSize: Int,
    val imageSize: Int,
    val topPadding: Int,
    val bottomPadding: Int,
)
