package app.listing

/**
 * A badge an item card shows (a seller official tag's symbol): its image address and the text
 * read out for it.
 */
data class BadgeImage(
    override val imageUrl: String?,
    val altText: String?,
) : TagImage {
    /** The text read out for the badge ([altText]), under the name the item-card bindings read. */
    override val imageAlt: String?
        get() = altText
}
