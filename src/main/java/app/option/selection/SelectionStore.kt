/*
 * Maps the combination option tree's level-and-index API onto the generic group-and-child queries
 * of ItemOptions. Implementers supply only the abstract level methods. Each query given a body
 * here forwards to exactly one of them, passing the group index as the level and the child index
 * as the index, unchanged. The interface holds no state, so any required call order comes from the
 * implementer.
 */
package app.option.selection

import app.detail.payment.ItemSection
import com.ebay.kr.ralmelix.feature.vip.composable.OptionFullScreenPagerItem
import com.ebay.kr.vip.presentation.option.data.OptionResponse.OptionDetail
import vip.option.model.OrderOptionItem

/**
 * The combination options' selection (OptionSelection) under the names it implements: levels of
 * the option tree and the index of an option within a level. Each of [ItemOptions]' queries is one
 * of these.
 */
interface SelectionStore : ItemOptions {
    /**
     * Redeclared without a body, so isComplete, isSoldOut and removeLastSelection are not
     * forwarded to any level method and must be implemented directly by each store.
     */
    override fun isComplete(): Boolean
    fun getSection(level: Int): ItemSection?
    fun canConfirm(): Boolean
    fun getOptionList(): List<String>
    fun selectLevel(level: Int, idx: Int): Boolean
    fun getLevelText(level: Int): String
    fun getImageUrl(level: Int, index: Int): String?
    fun getImageName(level: Int, index: Int): String?
    fun getImageAltText(level: Int, index: Int): String?
    fun getItems(level: Int, index: Int): String
    fun getStockQuantity(level: Int, index: Int): Int
    fun getPagerItems(level: Int): ArrayList<OptionFullScreenPagerItem>
    fun hasLevel(level: Int): Boolean
    override fun isSoldOut(level: Int, index: Int): Boolean
    fun isSelectedAt(level: Int, index: Int): Boolean
    fun isLevelComplete(level: Int): Boolean
    fun selectOption(goodsCode: Int, dcPrice: Long, stockCount: Int): Boolean
    fun hasLevelAt(level: Int): Boolean
    fun getOptionValueText(level: Int, index: Int): String
    fun getLevelOptions(level: Int): List<OptionDetail>
    fun applyTextOption(texts: List<String>, values: LinkedHashMap<String, String>): Boolean
    override fun removeLastSelection()
    fun setSwitchOn(level: Int, switchOn: Boolean)
    fun createSnapshot(minimumQuantity: Int): OrderOptionItem

    override fun hasSelectableOptions(): Boolean = canConfirm()
    override fun getItemSection(groupIndex: Int): ItemSection? = getSection(groupIndex)
    override fun getOptionNames(): List<String> = getOptionList()
    override fun isChildSelectable(groupIndex: Int, childIndex: Int): Boolean = selectLevel(groupIndex, childIndex)
    override fun getGroupTitle(groupIndex: Int): String = getLevelText(groupIndex)
    override fun getChildInfo(groupIndex: Int, childIndex: Int): String? = getImageUrl(groupIndex, childIndex)
    override fun getChildNote(groupIndex: Int, childIndex: Int): String? = getImageName(groupIndex, childIndex)
    override fun getChildSubtitle(groupIndex: Int, childIndex: Int): String? = getImageAltText(groupIndex, childIndex)
    override fun getChildDescription(groupIndex: Int, childIndex: Int): String = getItems(groupIndex, childIndex)
    override fun getChildValue(groupIndex: Int, childIndex: Int): Int = getStockQuantity(groupIndex, childIndex)
    override fun getChildList(groupIndex: Int): ArrayList<*> = getPagerItems(groupIndex)
    override fun isGroupVisible(groupIndex: Int): Boolean = hasLevel(groupIndex)
    /**
     * A checked child is one the store reports sold out. On the next line, an enabled child is one
     * currently selected at that level.
     */
    override fun isChildChecked(groupIndex: Int, childIndex: Int): Boolean = isSoldOut(groupIndex, childIndex)
    override fun isChildEnabled(groupIndex: Int, childIndex: Int): Boolean = isSelectedAt(groupIndex, childIndex)
    override fun isGroupEnabled(groupIndex: Int): Boolean = isLevelComplete(groupIndex)
    /**
     * Arguments map by position: groupIndex becomes goodsCode, amount becomes dcPrice and
     * childIndex becomes stockCount, so isWithinLimit(5, 1000L, 2) calls selectOption(5, 1000L,
     * 2).
     */
    override fun isWithinLimit(groupIndex: Int, amount: Long, childIndex: Int): Boolean =
        selectOption(groupIndex, amount, childIndex)
    override fun isGroupSoldOut(groupIndex: Int): Boolean = hasLevelAt(groupIndex)
    override fun getChildTitle(groupIndex: Int, childIndex: Int): String = getOptionValueText(groupIndex, childIndex)
    override fun getChildren(groupIndex: Int): List<*> = getLevelOptions(groupIndex)
    override fun clearSelection() = removeLastSelection()
    override fun setGroupSelected(groupIndex: Int, selected: Boolean) = setSwitchOn(groupIndex, selected)
    /**
     * The group index arrives as createSnapshot's minimumQuantity, so getOrderItem(1) builds the
     * snapshot with a minimum quantity of 1.
     */
    override fun getOrderItem(groupIndex: Int): OrderOptionItem = createSnapshot(groupIndex)

    /**
     * Both casts are unchecked: at runtime only the List and LinkedHashMap types are verified, so
     * a non-String element or entry fails with ClassCastException only when the store reads it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun applyChildItems(buyOptions: List<*>, countMap: LinkedHashMap<*, *>): Boolean =
        applyTextOption(buyOptions as List<String>, countMap as LinkedHashMap<String, String>)
}
