/*
 * Carries one banner with its list position and a size, and exposes the banner and the size as
 * Java fields.
 */
package app.home.model2

import app.diff2.DiffableItem

internal data class BannerThumbnailDViewData(
    val index: Int,
    val data: BannerComponentModel,
    @JvmField
    val size: Int,
) : DiffableItem {
    /** The banner ([data]), under the name the Java rows read it by. */
    @JvmField
    val banner: BannerComponentModel = data

    /**
     * Only the banner is compared, so an item that differs just in size counts as unchanged.
     */
    override fun isContentsSame(o: Any): Boolean = data == (o as BannerThumbnailDViewData).data

    override fun isItemsSame(o: Any): Boolean = index == (o as BannerThumbnailDViewData).index

    override fun toString(): String {
        return "BannerThumbnailDViewData(" +
            "index=$index, " +
            "data=$data, " +
            "size=$size" +
            ")"
    }
}
