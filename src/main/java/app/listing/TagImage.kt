package app.listing

/**
 * A tag's image as the item-card bindings read it (ItemCardGeneralBinding8's official tag mark):
 * its address and the text read out for it. A seller official tag's symbol ([BadgeImage]) is one.
 */
interface TagImage {
    val imageUrl: String?
    val imageAlt: String?

    /** The text read out for the image ([imageAlt]), as the general card reads its official tag's. */
    val description: String?
        get() = imageAlt
}
