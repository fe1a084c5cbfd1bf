package app.home.model2

/**
 * Equality compares the list element by element plus the optional theme color.
 */
data class ThumbnailAViewData(
    val list: List<ThumbnailAItemViewData>,
    val themeColorString: String?
) {
    // The names the thumbnail row's composables (ThumbnailComposables, Java) read these by.

    /** The row's items ([list]). */
    @JvmField val items: List<ThumbnailAItemViewData> = list

    /** The scroll indicator's colour ([themeColorString]). */
    @JvmField val indicatorColor: String? = themeColorString
}
