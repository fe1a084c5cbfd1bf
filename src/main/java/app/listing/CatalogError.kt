package app.listing

/**
 * Both fields are required: a network flag and the last catalog link.
 */
data class CatalogError(
    val isNetworkError: Boolean,
    val lastCatalogLink: String
)
{
    /**
     * The state the catalog error row (ColorBadgeViewHolder, a PlaceholderItem's section) shows
     * through its binding's setEnabledState: the network error texts when true, the other error
     * texts otherwise.
     */
    @JvmField
    val enabled: Boolean = isNetworkError
}
