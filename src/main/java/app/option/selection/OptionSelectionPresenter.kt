/*
 * Walks a user through a sequence of option groups from an OptionResponse and keeps one chosen
 * entry per group in selectedItems, where position i holds the choice for group i. Group names
 * come from lazyGuides and group entries from lazyAdditionGuides. Entries carry a secondary flag
 * for tentative picks and a primary flag for highlighted ones. When every group has a choice and
 * the calculation and text states allow it, reset builds an OrderOptionItem from the session,
 * passes it to callback.addItem and starts a new, empty selection. The ItemOptions overrides at
 * the end only forward to the presenter's own methods, so some of them have side effects.
 */
package app.option.selection

import app.cartoption.OptionCartBase
import app.detail.payment.ItemSection
import app.detail.payment.ItemSummary
import app.detail.payment.OrderSection
import app.detail.payment.SelectionState
import app.item.detail.ItemDetailState
import util.AppUtils
import com.ebay.kr.ralmelix.feature.vip.composable.OptionFullScreenPagerItem
import com.ebay.kr.vip.presentation.option.data.OptionResponse
import com.ralmelix.elbenix.impl.push.SpdyConnectionHelper
import vip.option.model.OrderOptionItem

class OptionSelectionPresenter(
    private val session: ItemDetailState?,
    private val response: OptionResponse?,
    private val callback: OptionCartBase
) : ItemOptions {

    private var selectedItems: ArrayList<ItemSummary> = ArrayList()
    /**
     * The constructor argument is true only when the response lists its option types and
     * CALCULATION is not among them. A null response or a null type list gives false.
     */
    private var selectionFlow: vip.option.model.CalculationValues =
        vip.option.model.CalculationValues(response?.getOptionTypes()?.contains(OptionResponse.OptionType.CALCULATION) == false)
    /**
     * The same test as for selectionFlow, but for TEXT. isComplete later reads enabled, and
     * setTextInput sets it to true.
     */
    private var textState: SelectionState =
        SelectionState(response?.getOptionTypes()?.contains(OptionResponse.OptionType.TEXT) == false)

    init {
        // Preselects the first entry of group 0 and marks it with the secondary flag. isSelected
        // therefore does not report it as a real choice.
        val initialSelection = getGroupItems(0).getOrNull(0)
        val first = initialSelection as? ItemSection
        if (first != null) {
            (first as OptionResponse.OptionDetail).setSecondarySelected(true)
            selectedItems = arrayListOf(first)
        } else {
            selectedItems = ArrayList()
        }
    }

    override fun isComplete(): Boolean {
        // Counts group names against stored choices. For example, 3 names and 3 choices pass this
        // check, and the two flags must also be true.
        val allSelected = getOptions().size == selectedItems.size
        return allSelected && selectionFlow.c && textState.enabled
    }

    override fun hasSelectionAt(index: Int) = selectedItems.size > index

    override fun getItemName(index: Int, position: Int) =
        ((getGroupItems(index).get(position) as ItemSection) as OptionResponse.OptionDetail).getOptionValueText()

    override fun getItemId(index: Int, position: Int): String? =
        (getGroupItems(index).getOrNull(position) as? ItemSection)?.let { (it as OptionResponse.OptionDetail).getImageAltText() }

    override fun selectItem(index: Int, selectedId: Long, position: Int) =
        if (!canSelectNext()) {
            false
        } else {
            selectionFlow.apply {
                c = true
                a.add(index)
                a.add(position)
                b = selectedId
            }
            reset()
        }

    override fun isSelected(index: Int, position: Int) =
        selectedItems.size > index
            && selectedItems.get(index) == getGroupItems(index).get(position)
            && !(selectedItems.get(index) as OptionResponse.OptionDetail).isSecondarySelectedFlag()

    override fun isSoldOut(index: Int, position: Int) =
        (getGroupItems(index).get(position) as OptionResponse.OptionDetail).isSoldOutFlag()

    override fun buildPagerItems(index: Int): ArrayList<OptionFullScreenPagerItem?> {
        val section = getGroupItems(index)
        val result = ArrayList<OptionFullScreenPagerItem?>(section.size)
        for (entry in section) {
            val selection = entry as OptionResponse.OptionDetail
            // The title depends only on index and is the same for every entry. It is null when
            // index is past the last group name.
            val title = getOptions().getOrNull(index)
            val value = selection.getOptionValueText()
            val item = OptionFullScreenPagerItem(
                selection.getImageName(),
                selection.getImageUrl(),
                SpdyConnectionHelper.withFallback(title, value)
            )
            result.add(item)
        }
        return result
    }

    // True once every option has a selection and the last one does not block further input.
    override fun canSelectNext(): Boolean {
        val size = selectedItems.size
        // With no groups and no choices, 0 equals 0 and last is null, so this returns true. With 2
        // groups and only 1 choice it returns false.
        if (getOptions().size == size) {
            val last = selectedItems.getOrNull(size - 1)
            if (last == null || !(last as OptionResponse.OptionDetail).isSelected()) {
                return true
            }
        }
        return false
    }

    override fun getSelectionAt(index: Int): OrderSection? =
        try {
            // An index out of range yields null. A stored entry that is not an OrderSection still
            // throws ClassCastException.
            selectedItems.get(index) as OrderSection
        } catch (e: IndexOutOfBoundsException) {
            null
        }

    override fun confirmSelection(index: Int, position: Int) =
        if (!isWithinSelection(index))
            false else {
            (selectedItems.getOrNull(index) as OptionResponse.OptionDetail?)?.setSecondarySelected(false)
            (selectedItems.getOrNull(index) as OptionResponse.OptionDetail?)?.setPrimarySelected(false)
            // If position is outside the group, detailItem is null and nothing is stored. The
            // previous entry has still lost both flags.
            val detailItem = getGroupItems(index).getOrNull(position) as? OptionResponse.OptionDetail
            detailItem?.let {
                when {
                    // index == size appends the next group's choice. The throw needs size < index,
                    // which isWithinSelection has already ruled out. Otherwise the stored choice
                    // is replaced.
                    selectedItems.size == index -> selectedItems.add(it)
                    selectedItems.size <= index -> throw IndexOutOfBoundsException()
                    else -> selectedItems.set(index, it)
                }
            }
            // The last required choice triggers submission and resets all state. Earlier choices
            // return false.
            if (isComplete()) {
                reset()
            } else {
                false
            }
        }

    /**
     * The cast is unchecked. A null response or a null value gives an empty list, so isComplete
     * then needs zero choices.
     */
    override fun getOptions(): List<String> = response
            ?.lazyGuides
            ?.value as List<String>?
        ?: emptyList()

    override fun removeLastSelection() {
        // Does nothing when the list is empty.
        if (selectedItems.isNotEmpty())
            selectedItems.removeAt(selectedItems.size - 1)
    }

    override fun buildTitle(position: Int): String {
        // first and second both read selectedItems[position]. getSelectionAt returns null instead
        // of throwing when position is out of range.
        val first = getSelectionAt(position)
        var second: ItemSummary? = null
        try {
            second = selectedItems.get(position)
        } catch (e: IndexOutOfBoundsException) {
            second = null
        }
        val counter = second

        // For a value "Red" with items "2" this returns "Red (2)", and with empty items just
        // "Red". With no choice, or with null items, it falls through to "".
        first?.let { selection ->
            (counter as OptionResponse.OptionDetail?)?.getItems()?.let { label ->
                return if (label.length > 0) {
                    "${(selection as OptionResponse.OptionDetail).getOptionValueText()} ($label)"
                } else {
                    (selection as OptionResponse.OptionDetail).getOptionValueText()
                }
            }
        }
        return ""
    }

    override fun getItemDescription(index: Int, position: Int) =
        (getGroupItems(index).get(position) as OptionResponse.OptionDetail).getItems()

    override fun getItemImage(index: Int, position: Int): String? =
        (getGroupItems(index).getOrNull(position) as? ItemSection)?.let { (it as OptionResponse.OptionDetail).getImageUrl() }

    // Selection entries of the option group at the given position, marked as selection type.
    override fun getGroupItems(position: Int): List<ItemSection?> {
        // Any null along this chain gives an empty list. Callers using get(position) then throw,
        // while those using getOrNull return null.
        val groups = (response?.lazyAdditionGuides?.value as List<OptionResponse.Option.OptionSelection?>?)
        val group = groups?.getOrNull(position)
        // This mutates the group object on every call, not just the first time.
        group?.applyOptionType(OptionResponse.OptionType.SELECTION)
        return group?.getOptionSelections()
            ?: emptyList()
    }

    override fun isFlagged(position: Int) =
        ((selectedItems.getOrNull(position) as OptionResponse.OptionDetail?)?.isPrimarySelectedFlag() == true)
            || ((selectedItems.getOrNull(position) as OptionResponse.OptionDetail?)?.isSecondarySelectedFlag() == true)

    override fun setItemSelected(index: Int, selected: Boolean) {
        // When the list is empty, or index is the next unfilled group, selecting adds that group's
        // first entry as a tentative pick. On an empty list it is appended at 0 even if index is
        // larger.
        if ((selectedItems.isEmpty() || selectedItems.size == index) && selected) {
            val firstEntry = getGroupItems(index).getOrNull(0) as? ItemSection
            firstEntry?.let { first ->
                (first as OptionResponse.OptionDetail).setSecondarySelected(true)
                selectedItems.add(first)
            }
        }
        val existing = selectedItems.getOrNull(index)
        // Deselecting a tentative pick removes it. In every other case only the primary flag
        // follows selected, including right after the append above.
        if (existing != null && (existing as OptionResponse.OptionDetail).isSecondarySelectedFlag() && !selected) {
            selectedItems.removeAt(index)
        } else {
            (selectedItems.getOrNull(index) as OptionResponse.OptionDetail?)?.setPrimarySelected(selected)
        }
    }

    override fun setTextInput(input: List<Any>, cache: LinkedHashMap<String, TextInputGroup>) =
        if (!canSelectNext())
            false else
            textState.let {
                it.enabled = true
                it.options = input
                it.selectedByKey = cache
                reset()
            }

    override fun isWithinSelection(index: Int) = selectedItems.size >= index

    override fun getItemPrice(index: Int, position: Int) =
        (getGroupItems(index).get(position) as OptionResponse.OptionDetail).getStockCount()

    override fun getItemLabel(index: Int, position: Int) =
        (getGroupItems(index).getOrNull(position) as? ItemSection)?.let { (it as OptionResponse.OptionDetail).getImageName() }

    override fun buildResult(index: Int): OrderOptionItem {
        // Picks the first choice with non-empty image alt text. With none, target is -1 and
        // getOrNull returns null, so the image fields and errorMessage stay null.
        val target = selectedItems.indexOfFirst {
            AppUtils.isNotNullOrEmpty((it as OptionResponse.OptionDetail).getImageAltText())
        }
        val current = selectedItems.getOrNull(target) as OptionResponse.OptionDetail?
        val item = session?.let {
            OrderOptionItem(
                imageIndex = it.getGoodsCode(),
                itemCode = index,
                currentPrice = it.state.itemInfo.dcPrice,
                comparisonPrice = it.state.itemInfo.originPrice,
                selection = selectedItems,
                selectedItems = selectedItems,
                textGroup = it.getOptionResponse()?.lazyTextValues?.value as OptionResponse.Option.OptionCalculation?,
                flowStat = selectionFlow,
                textOption = textState,
                options = getOptions(),
                totalItem = it.getOrderInfo(),
                stockResponse = it.getMinQuantity(),
                code = it.state.source.getOrderResponse()?.getCode() ?: "",
                modelCode = it.state.itemInfo.pricePrefix,
                modelName = it.state.itemInfo.branchAddPrice,
                lockTag = it.state.source.getOrderResponse()?.getPolicy()?.getPrice()?.getBreakdown()?.getCode() ?: "",
                packageState = it.hasGiftOption(),
                optionsChangesList = it.state.itemInfo.shippingOrderInformation,
                options2 = it.state.itemInfo.couponInfo,
                regulationBaseItemType = it.state.itemInfo.nationwideItem,
                itemType = current?.getImageAltText(),
                imageAltText = current?.getImageName(),
                imageName = current?.getImageUrl(),
                errorMessage = current?.let {
                    // Uses the name of the group that holds current, paired with its value text.
                    SpdyConnectionHelper.withFallback(
                        getOptions().getOrNull(target),
                        (current as OptionResponse.OptionDetail).getOptionValueText()
                    )
                }
            )
        }
        // session must be non-null. Otherwise no item is built and this throws
        // NullPointerException.
        return item!!
    }

    // Hands the finished selection to the callback and starts over with a fresh one.
    private fun reset(): Boolean {
        // itemCode is always 1 on this path. getOrderItem lets a caller pick the code, but it does
        // not reset.
        val result = buildResult(1)
        // A new list is assigned instead of clearing the old one. The result built above keeps the
        // submitted list.
        selectedItems = ArrayList()
        selectionFlow = vip.option.model.CalculationValues(response?.getOptionTypes()?.contains(OptionResponse.OptionType.CALCULATION) == false)
        textState = SelectionState(response?.getOptionTypes()?.contains(OptionResponse.OptionType.TEXT) == false)
        return callback.addItem(result)
    }

    /*
     * ItemOptions' queries, each one of the presenter's own above.
     */
    override fun isGroupSoldOut(groupIndex: Int): Boolean = hasSelectionAt(groupIndex)
    override fun getChildTitle(groupIndex: Int, childIndex: Int): String = getItemName(groupIndex, childIndex)
    override fun getChildSubtitle(groupIndex: Int, childIndex: Int): String? = getItemId(groupIndex, childIndex)
    /**
     * Despite the name, this records the selection and may submit the order through reset.
     */
    override fun isWithinLimit(groupIndex: Int, amount: Long, childIndex: Int): Boolean =
        selectItem(groupIndex, amount, childIndex)
    override fun isChildEnabled(groupIndex: Int, childIndex: Int): Boolean = isSelected(groupIndex, childIndex)
    /**
     * Returns the sold-out flag of the entry.
     */
    override fun isChildChecked(groupIndex: Int, childIndex: Int): Boolean = isSoldOut(groupIndex, childIndex)
    override fun getChildList(groupIndex: Int): ArrayList<*> = buildPagerItems(groupIndex)
    override fun getItemSection(groupIndex: Int): ItemSection? = getSelectionAt(groupIndex)
    override fun hasSelectableOptions(): Boolean = canSelectNext()
    /**
     * Commits the choice and may submit, not just test it.
     */
    override fun isChildSelectable(groupIndex: Int, childIndex: Int): Boolean = confirmSelection(groupIndex, childIndex)
    override fun getOptionNames(): List<String> = getOptions()
    override fun clearSelection() = removeLastSelection()
    override fun getGroupTitle(groupIndex: Int): String = buildTitle(groupIndex)
    override fun getChildDescription(groupIndex: Int, childIndex: Int): String = getItemDescription(groupIndex, childIndex)
    override fun getChildInfo(groupIndex: Int, childIndex: Int): String? = getItemImage(groupIndex, childIndex)
    override fun getChildren(groupIndex: Int): List<*> = getGroupItems(groupIndex)
    override fun isGroupEnabled(groupIndex: Int): Boolean = isFlagged(groupIndex)
    override fun setGroupSelected(groupIndex: Int, selected: Boolean) = setItemSelected(groupIndex, selected)
    /**
     * These casts do not check element types. A map whose values are not TextInputGroup fails only
     * when its entries are read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun applyChildItems(buyOptions: List<*>, countMap: LinkedHashMap<*, *>): Boolean =
        setTextInput(buyOptions as List<Any>, countMap as LinkedHashMap<String, TextInputGroup>)
    override fun isGroupVisible(groupIndex: Int): Boolean = isWithinSelection(groupIndex)
    override fun getChildValue(groupIndex: Int, childIndex: Int): Int = getItemPrice(groupIndex, childIndex)
    override fun getChildNote(groupIndex: Int, childIndex: Int): String? = getItemLabel(groupIndex, childIndex)
    /**
     * Builds a result from the current state without submitting it or resetting.
     */
    override fun getOrderItem(groupIndex: Int): OrderOptionItem = buildResult(groupIndex)
}
