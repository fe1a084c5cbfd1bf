/*
 * Pairs a banner model with its list position so a diff treats entries at the same index as one
 * item.
 */
package app.home.model2

import app.diff2.DiffableItem

data class BannerCurationHorizontalChildViewData(
    val index: Int,
    @JvmField
    val data: BannerComponentModel,
) : DiffableItem {
    override fun isItemsSame(o: Any): Boolean {
        // The cast throws unless o is this same type.
        return index == (o as BannerCurationHorizontalChildViewData).index
    }

    override fun isContentsSame(o: Any): Boolean {
        return data == (o as BannerCurationHorizontalChildViewData).data
    }
}
