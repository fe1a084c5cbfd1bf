/*
 * Wraps a SyroTroBundleItemModel as a DiffableItem compared by its nested item's name alone, for
 * identity and contents alike.
 */
package ui.playinfo

import app.diff2.DiffableItem
import broadcast.model.SyroTroBundleItemModel

data class PlayInfoBundleListItem(
    val syroTroBundleItemModel: SyroTroBundleItemModel,
) : DiffableItem {
    /**
     * Null names on both sides compare equal; any other type throws on the cast.
     */
    override fun isItemsSame(other: Any): Boolean {
        val other = other as PlayInfoBundleListItem

        return syroTroBundleItemModel.item?.name == other.syroTroBundleItemModel.item?.name
    }

    override fun isContentsSame(other: Any): Boolean {
        val other = other as PlayInfoBundleListItem

        return syroTroBundleItemModel.item?.name == other.syroTroBundleItemModel.item?.name
    }
}
