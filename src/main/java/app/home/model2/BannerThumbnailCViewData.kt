package app.home.model2

import app.diff2.DiffableItem

internal data class BannerThumbnailCViewData(
    val index: Int,
    val data: BannerComponentModel
) : DiffableItem {
    /** The banner ([data]), under the name the Java rows read it by. */
    @JvmField
    val banner: BannerComponentModel = data

    override fun isContentsSame(o: Any): Boolean = data == (o as BannerThumbnailCViewData).data

    /**
     * Identity is the index alone; o must be this type or the cast throws.
     */
    override fun isItemsSame(o: Any): Boolean = index == (o as BannerThumbnailCViewData).index
}
