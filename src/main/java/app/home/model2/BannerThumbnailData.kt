package app.home.model2

/**
 * BannerThumbnail Item List
 */
data class BannerThumbnailEViewData(
    val itemList: List<HomeMockRepository.State>,
)
