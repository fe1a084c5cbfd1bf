package app.home.model2

/**
 * BannerThumbnail Item List
 */
data class BannerThumbnailData(
    @JvmField val itemList: List<BannerThumbnailEItemViewData>,
)
