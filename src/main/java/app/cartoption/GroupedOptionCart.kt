package app.cartoption

import app.item.detail.ItemCursor
import app.item.detail.ItemInfoMapper
import app.item.detail.ItemDetailState
import app.option.selection.ItemOptions
import com.ebay.kr.vip.presentation.detail.data.RelatedItem
import vip.option.model.OrderOptionItem

class GroupedOptionCart(
    d: ItemInfoMapper,
) : OptionCartBase(d) {

    /** 관련 상품 목록과 현재 선택된 위치 */
    val cursor = ItemCursor(d)

    /** The group's related items and the selected position ([cursor]), as the group detail reads them. */
    val groupItems: ItemCursor
        get() = cursor

    /** 관련 상품별로 묶은 그룹 중 하나라도 규칙을 충족하면 true */
    override fun hasSelectableItem(clear: Boolean) =
        groupByOption().values.any {
            // Each group is checked with clear = false whatever is passed, so adjustments are
            // never recalculated here.
            applyRule(it, clear = false)
        }

    override fun defaultOption(): RelatedItem? {
        // An index outside items yields null instead of throwing.
        val item = try {
            cursor.items[cursor.index]
        } catch (e: IndexOutOfBoundsException) {
            null
        }
        return item?.apply {
            position = cursor.index
        }
    }

    override fun canAddQuantity(count: Int, d: OrderOptionItem): Boolean {
        // maxQuantity acts as the cap here, and 0 means no limit. For example, 5 allows a count of
        // up to 5.
        val max = d.maxQuantity
        return max == 0 || max >= count
    }

    override fun reload(d: ItemInfoMapper) {
        super.reload(d)
        val goodsCode = context.getGoodsCode()
        // The first matching item wins; if none matches, index keeps its previous value.
        for (i in 0 until cursor.items.size) {
            if (cursor.items[i].itemNo == goodsCode) {
                cursor.index = i
                return
            }
        }
    }

    /** The related item picked in the group ([defaultOption]); a multi-option cart takes its item number from it. */
    val relatedItem: RelatedItem?
        get() = defaultOption()

    /** The header row's data: the group's options ([ItemDetailState.groupOptions]), whose title the header shows. */
    val headerInfo: ItemOptions
        get() = context.groupOptions

    /** The items grouped by related item number ([groupByOption]), as the option sheet lists them. */
    fun groupedItems(): LinkedHashMap<String, ArrayList<OrderOptionItem>> = groupByOption()

    // 관련 상품 번호가 없는 항목은 제외하고 번호별로 묶음
    fun groupByOption(): LinkedHashMap<String, ArrayList<OrderOptionItem>> {
        // LinkedHashMap keeps the groups in the order their keys first appear.
        val groups = LinkedHashMap<String, ArrayList<OrderOptionItem>>()
        for (item in items) {
            val key = item.detail?.itemNo
            if (!key.isNullOrEmpty()) {
                groups.getOrPut(key) { ArrayList() }.add(item)
            }
        }
        return groups
    }
}
