package app.listing

/**
 * Both fields are required: a network flag and the last catalog link.
 */
data class CatalogError(
    val isNetworkError: Boolean,
    val lastCatalogLink: String
)
