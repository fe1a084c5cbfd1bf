package app.listing

/**
 * A badge an item card shows (a seller official tag's symbol): its image address and the text
 * read out for it.
 */
data class BadgeImage(
    val imageUrl: String?,
    val altText: String?,
)
