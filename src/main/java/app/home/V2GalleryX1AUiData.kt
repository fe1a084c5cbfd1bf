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
}
