package app.listing

/**
 * A tag's image as the item-card bindings read it (ItemCardGeneralBinding8's official tag mark):
 * its address and the text read out for it. A seller official tag's symbol ([BadgeImage]) is one.
 */
interface TagImage {
    val imageUrl: String?
    val imageAlt: String?
}
