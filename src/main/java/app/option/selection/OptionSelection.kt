/*
 * Tracks a multi-level option choice for an item and hands the finished choice to a listener.
 * selectedPath holds the chosen OptionDetail for each level. The choices for each level after the
 * first come from the nextOptionList of the entry one level up, and level 0 comes from the first
 * textList entry. Once every titled level is filled and the calculation and text states are
 * enabled, dispatchWithCartReload builds a snapshot with quantity 1. It then resets all selection
 * state and passes the snapshot to listener.reload. selectOption and applyTextOption fill those
 * states and dispatch only while canConfirm holds.
 */
package app.option.selection

import app.cartoption.OptionCartBase
import com.ebay.kr.ralmelix.feature.vip.composable.OptionFullScreenPagerItem
import com.ebay.kr.vip.presentation.option.data.OptionResponse
import com.ebay.kr.vip.presentation.option.data.OptionResponse.OptionDetail
import com.ebay.kr.vip.presentation.option.data.OptionResponse.OptionType
import com.ralmelix.elbenix.impl.push.SpdyConnectionHelper
import vip.option.model.CalculationValues as a_2
import app.item.detail.ItemDetailState
import app.detail.payment.ItemSection
import optionstate.TextOptionState
import vip.option.model.OrderOptionItem
import vip.option.model.SelectionSnapshotImpl
import util.isNotNullOrEmpty

class OptionSelection(context: ItemDetailState, option: OptionResponse, listener: OptionCartBase) : SelectionStore {
    @JvmField val context: ItemDetailState
    @JvmField var selectedLevels: ArrayList<OptionDetail?> //선택된 옵션
    @JvmField val option: OptionResponse
    @JvmField val listener: OptionCartBase
    @JvmField var selectedPath: MutableList<OptionDetail> = arrayListOf()

    @JvmField var calcState: a_2
    @JvmField var textState: TextOptionState

    init {
        this.context = context
        selectedLevels = arrayListOf()
        this.option = option

        // For each textList entry, the item's dcPrice is set as the extra price on every nested
        // option, and the entry is marked COMBINATION.
        this.option.textList?.forEach {
            propagateOptionId(context.state.itemInfo.dcPrice,it.optionSelections)
            it.applyOptionType(OptionType.COMBINATION)
        }
        // The first level-0 option is preselected as secondary, so selectedPath starts with one
        // entry whenever level 0 has options.
        getLevelOptions(0).firstOrNull()?.let {
            it.setSecondarySelected(true)
            selectedPath = arrayListOf(it)
            selectedLevels = arrayListOf<OptionDetail?>(it.getLeafOption())
        }
        this.listener = listener
        // The argument is true only when optionNames is non-null and lacks CALCULATION. A null
        // optionNames gives false, because null == false is false.
        calcState = a_2(option.optionNames?.contains(OptionType.CALCULATION) == false)
        textState = TextOptionState(option.optionNames?.contains(OptionType.TEXT) == false)
    }

    companion object {
        @JvmStatic
        fun propagateOptionId(
            extraPrice: Long,
            optionList: List<OptionDetail>?,
        ) {
            // Walks the option tree depth-first, so options at every depth get the same price.
            optionList?.forEach {
                it.setExtraPrice(extraPrice)

                if (it.nextOptionList?.isNotEmpty() == true) {
                    propagateOptionId(extraPrice,it.nextOptionList)
                }
            }
        }
    }

    override fun isComplete(): Boolean {
        // For example, with three titles, the path must hold three entries and both state flags
        // must be true.
        return getOptionList().size == selectedPath.size && calcState.c && textState.enabled
    }

    override fun getSection(level: Int): ItemSection? {
        // A level that is out of range, including a negative one, yields null instead of throwing.
        return try {
            selectedPath[level]
        } catch (e: IndexOutOfBoundsException) {
            return null
        }
    }

    override fun canConfirm(): Boolean {
        val pathCount = selectedPath.size
        // Needs every level filled and the last entry's selected flag false. With an empty path,
        // getOrNull(-1) is null, so the result is false.
        return getOptionList().size == pathCount &&
                (selectedPath.getOrNull(pathCount - 1)?.isSelectedFlag() == false)
    }

    override fun getOptionList(): List<String> {
        return option.optionTitles ?: emptyList()
    }

    override fun selectLevel(level: Int, idx: Int): Boolean {
        // True both for a level already in the path and for the one right after it.
        if (hasLevel(level)) {
            val getOptionValue = getLevelOptions(level)[idx]
            // 같은 옵션이 이미 확정 선택되어 있으면 아무것도 안함.
            if (selectedPath.getOrNull(level)?.isSecondarySelectedFlag() != false || selectedPath.getOrNull(level) != getOptionValue) {
                selectedPath.getOrNull(level)?.setSecondarySelected(false)
                selectedPath.getOrNull(level)?.setPrimarySelected(false)
                // When level equals the path size, the option is appended; otherwise it replaces
                // the existing entry.
                if (selectedPath.size == level) {
                    selectedPath.add(getOptionValue)
                } else {
                    if (selectedPath.size <= level) throw IndexOutOfBoundsException()
                    selectedPath[level] = getOptionValue
                }
                // Drops deeper levels. For example, with a path of 3, choosing at level 0 leaves a
                // path of 1.
                selectedPath = selectedPath.subList(0, level + 1)

                //현재 선택된 레벨까지 선택정보 보관.
                val leafOption = selectedPath.last().getLeafOption()
                // Unlike selectedPath, selectedLevels is not truncated, so entries past level stay
                // as they were.
                if (selectedLevels.size == level) {
                    selectedLevels.add(leafOption)
                } else {
                    if (selectedLevels.size <= level) throw IndexOutOfBoundsException()
                    selectedLevels[level] = leafOption
                }

                // Completing the last level dispatches right away and returns the listener's
                // result.
                if (isComplete()) return dispatchWithCartReload()
            }
        }
        return false
    }

    override fun getLevelText(level: Int): String {
        // Returns an empty string when the level has no selection.
        return getSection(level)?.let { (it as OptionDetail).optionValueText.toString() } ?: ""
    }

    override fun getImageUrl(level: Int, index: Int): String? {
        return getLevelOptions(level).getOrNull(index)?.imageUrl
    }

    override fun getImageName(level: Int, index: Int): String? {
        return getLevelOptions(level).getOrNull(index)?.imageName
    }

    override fun getImageAltText(level: Int, index: Int): String? {
        return getLevelOptions(level).getOrNull(index)?.imageAltText
    }

    override fun getItems(level: Int, index: Int): String {
        return getLevelOptions(level)[index].items
    }

    override fun getStockQuantity(level: Int, index: Int): Int {
        return getLevelOptions(level)[index].stockQuantity
    }

    override fun getPagerItems(level: Int): ArrayList<OptionFullScreenPagerItem> {
        // Each pager label passes this level's title (null if there is none) together with the
        // option's value text to withFallback.
        return getLevelOptions(level).mapTo(ArrayList()) {
            OptionFullScreenPagerItem(
                it.imageName,
                it.imageUrl,
                SpdyConnectionHelper.withFallback(getOptionList().getOrNull(level), it.optionValueText))
        }
    }

    override fun hasLevel(level: Int): Boolean {
        // A level equal to the path size counts, so the next unfilled level passes.
        return selectedPath.size >= level
    }

    override fun isSoldOut(level: Int, index: Int): Boolean {
        return getLevelOptions(level)[index].isSoldOutFlag()
    }

    override fun isSelectedAt(level: Int,index: Int): Boolean {
        // Matches only a confirmed entry; a secondary-selected entry at this index reports false.
        return selectedPath.size > level && selectedPath[level] == getLevelOptions(level)[index] && !selectedPath[level].isSecondarySelectedFlag()
    }

    override fun isLevelComplete(level: Int): Boolean {
        // A level counts as complete with either the primary or the secondary flag set.
        return (selectedPath.getOrNull(level)?.isPrimarySelectedFlag() == true || selectedPath.getOrNull(level)?.isSecondarySelectedFlag() == true)
    }

    override fun selectOption(goodsCode: Int, dcPrice: Long, stockCount: Int): Boolean {
        // goodsCode and stockCount are appended to calcState.a in that order, and dcPrice goes
        // into b before dispatch.
        if (canConfirm()) {
            calcState.c = true
            calcState.a.apply {
                add(goodsCode)
                add(stockCount)
            }
            calcState.b = dcPrice
            return dispatchWithCartReload()
        } else return false
    }

    override fun hasLevelAt(level: Int): Boolean {
        return selectedPath.size > level
    }

    override fun getOptionValueText(level: Int, index: Int): String {
        return getLevelOptions(level)[index].optionValueText
    }

    override fun getLevelOptions(level: Int): List<OptionDetail> {
        // Level 0 reads the first textList entry. Deeper levels read the previous path entry, and
        // a missing parent gives an empty list.
        return when(level) {
            0 -> {
                option.textList?.firstOrNull()?.optionSelections ?: emptyList()
            }
            else -> try {
                selectedPath[level - 1].nextOptionList ?: emptyList()
            } catch (e: IndexOutOfBoundsException) {
                emptyList()
            }
        }
    }

    override fun applyTextOption(texts: List<String>, values: LinkedHashMap<String, String>): Boolean {
        // Stores the text inputs only when confirmation is allowed; otherwise nothing changes.
        if (canConfirm()) {
            textState.enabled = true
            textState.texts = texts
            textState.values = values
            return dispatchWithCartReload()
        }
        return false
    }

    /**
     * Only selectedPath shrinks; selectedLevels keeps its last entry.
     */
    override fun removeLastSelection() {
        if (selectedPath.isNotEmpty()) {
            selectedPath.removeAt(selectedPath.size - 1)
        }
    }

    override fun setSwitchOn(level: Int, switchOn: Boolean) {
        val levelOptions = getLevelOptions(level)
        // Switching on the next unfilled level auto-adds its first option as secondary-selected.
        if (selectedPath.size == level && switchOn && levelOptions.isNotEmpty()) {
            val getOptionValue = levelOptions[0]
            selectedPath.add(getOptionValue.also { it.setSecondarySelected(true) })
        }
        val selected = selectedPath.getOrNull(level)
        // Switching off a secondary-selected entry removes just that index, so later entries shift
        // down; otherwise the primary flag follows switchOn.
        if (selected != null && selected.isSecondarySelectedFlag() && !switchOn) {
            selectedPath.removeAt(level)
            return
        }
        selectedPath.getOrNull(level)?.setPrimarySelected(switchOn)
    }

    override fun createSnapshot(minimumQuantity: Int): OrderOptionItem {
        //    선택된 첫장 이미지 노출용.
        val firstSelectedWithImageIdx = selectedPath.indexOfFirst { isNotNullOrEmpty(it.imageAltText) }
        val firstSelectedWithImage = selectedPath.getOrNull(firstSelectedWithImageIdx)
        return SelectionSnapshotImpl(
            context.getGoodsCode(),
            minimumQuantity,
            context.state.itemInfo.dcPrice,
            context.state.itemInfo.originPrice,
            selectedPath,
            selectedLevels,
            context.getOptionResponse()?.optionCalculation,
            calcState,
            textState,
            getOptionList(),
            context.getOrderInfo(),
            context.getMinQuantity(),
            context.state.orderSource.getOrderResponse()?.getOrderNumber().orEmpty(),
            context.state.itemInfo.pricePrefix,
            context.state.itemInfo.branchAddPrice,
            context.state.orderSource.getOrderResponse()?.getOrderPolicy()?.getPrice()?.getPriceInfo()?.getValue().orEmpty(),
            context.hasGiftOption(),
            context.state.itemInfo.couponInfo,
            context.state.itemInfo.rentalInfo,
            context.state.itemInfo.types,
            firstSelectedWithImage?.imageAltText,
            firstSelectedWithImage?.imageName,
            firstSelectedWithImage?.imageUrl,
            firstSelectedWithImage?.let { SpdyConnectionHelper.withFallback(getOptionList().getOrNull(firstSelectedWithImageIdx), it.optionValueText) })
    }

    fun dispatchWithCartReload(): Boolean {
        // The snapshot must be built before the reset. The reset assigns new lists rather than
        // clearing them, so the snapshot keeps the old ones.
        val cartInfo = createSnapshot(1)
        resetForReopen()
        return listener.reload(cartInfo)
    }

    /**
     * Unlike init, the reset does not preselect a level-0 option, so the path starts empty.
     */
    private fun resetForReopen() {
        selectedPath = arrayListOf()
        selectedLevels = arrayListOf()
        calcState = a_2(option.optionNames?.contains(OptionType.CALCULATION) == false)
        textState = TextOptionState(option.optionNames?.contains(OptionType.TEXT) == false)
    }
}
