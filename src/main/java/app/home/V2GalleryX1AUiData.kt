package app.home

import app.itemcard2.ItemCardData

data class V2GalleryX1AUiData(
    val itemCardDataV2: ItemCardData,
    val lottieOverlayUrl: String?,
) {
    /**
     * Properties declared in the body are left out of equals, hashCode and copy.
     */
    val itemWidth: Float = 80f
    val itemPadding: Float = 12f
    val cornerRadius: Float = 4f

    /** [lottieOverlayUrl], the card's Lottie overlay, under the name the gallery card composable reads. */
    @JvmField
    val lottieUrl: String? = lottieOverlayUrl

    /** [itemCardDataV2], the card the gallery card composable (V2ModuleComposables.renderItemCard) draws. */
    @JvmField
    val card: ItemCardData = itemCardDataV2

    /** Height of the Lottie overlay at the thumbnail's foot, in dp. */
    @JvmField
    val lottieSize: Float = 24f

    /** Space above the description, under the thumbnail, in dp. */
    @JvmField
    val descriptionTopPadding: Float = 8f

    /** Space above the price row and above the card info block, in dp. */
    @JvmField
    val labelTopPadding: Float = 4f
}
