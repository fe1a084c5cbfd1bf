package app.listing

/**
 * An item's link as the item-card bindings read it (ItemCardGeneralBinding8's item row): its
 * text, its image address and the image shown when the item has none. [ImageItem] is one.
 */
interface ItemLinkData {
    val text: String?
    val imageUrl: String?
    val defaultImageUrl: String?
}
