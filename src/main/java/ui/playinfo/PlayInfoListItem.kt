/*
 * Pairs a SyroTroMainItemModel with an optional Broadcast as a DiffableItem; both checks compare
 * only the nested item's number and name, ignoring the broadcast.
 */
package ui.playinfo

import app.diff2.DiffableItem
import broadcast.model.SyroTroMainItemModel
import com.ebay.kr.syrotro.data.Broadcast

data class PlayInfoListItem(
    @JvmField
    val syroTroMainItem: SyroTroMainItemModel,
    val broadcast: Broadcast?,
) : DiffableItem {
    /**
     * Equal numbers with different names don't match; two null items do; any other type throws on
     * the cast.
     */
    override fun isItemsSame(other: Any): Boolean {
        val other = other as PlayInfoListItem

        return syroTroMainItem.item?.no == other.syroTroMainItem.item?.no
            && syroTroMainItem.item?.name == other.syroTroMainItem.item?.name
    }

    override fun isContentsSame(other: Any): Boolean {
        val other = other as PlayInfoListItem

        return syroTroMainItem.item?.no == other.syroTroMainItem.item?.no
            && syroTroMainItem.item?.name == other.syroTroMainItem.item?.name
    }
}
