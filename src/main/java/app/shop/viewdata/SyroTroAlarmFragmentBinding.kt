package app.shop.viewdata

import app.diff2.DiffableItem
import com.ebay.kr.ralmelix.feature.vip.data.detail.RelatedItemDisplayType

/**
 * The "see all" row under an item page's related items: the full-view button ([state]), the
 * module's display type, how many rows it shows folded and how many items it holds in all.
 */
class SyroTroAlarmFragmentBinding(
    @JvmField val state: ButtonTextState?,
    @JvmField val displayType: RelatedItemDisplayType?,
    @JvmField val minimumDisplayNum: Int,
    @JvmField val totalCount: Int,
) : DiffableItem {
    override fun isItemsSame(obj: Any?): Boolean = obj is SyroTroAlarmFragmentBinding

    override fun isContentsSame(obj: Any?): Boolean =
        obj is SyroTroAlarmFragmentBinding && obj.state == state && obj.displayType == displayType &&
            obj.minimumDisplayNum == minimumDisplayNum && obj.totalCount == totalCount
}
