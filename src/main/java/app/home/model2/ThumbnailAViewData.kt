package app.home.model2

/**
 * Equality compares the list element by element plus the optional theme color.
 */
data class ThumbnailAViewData(
    val list: List<ThumbnailAItemViewData>,
    val themeColorString: String?
)
