package com.ebay.kr.vip.presentation.option.viewmodels

import adapter.AdapterListData
import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import intent.ActionTracker.ViewIntent
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.gmarketui.activity.cart.VipCartManager
import com.ebay.kr.mage.arch.viewmodel.MageViewModel
import com.ebay.kr.mage.common.AppInfo2
import com.ebay.kr.vip.data.FavoriteState
import com.ebay.kr.vip.presentation.detail.data.SwitchSupplier
import com.ebay.kr.vip.presentation.option.coupon.CouponModel
import com.ebay.kr.vip.presentation.option.data.OptionResponse
import com.ebay.kr.vip.presentation.option.data.OrderResponse
import com.ebay.kr.vip.presentation.option.events.CouponEvent
import com.ebay.kr.vip.presentation.option.repository.ItemOptionRepository
import com.taobao.analysis.v3.b_2
import couponevent.CouponEventData
import com.ebay.kr.mage.arch.event.Event
import app.arch.event.OneShotEvent
import factory.OptionItemFactory
import app.compose.support.ComposeUtils.Companion.ofHours
import kotlin.math.abs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.diff2.DiffableItem as ListItem
import com.ebay.kr.gmarketui.activity.cart.CartEvent
import com.ebay.kr.gmarketui.activity.cart.SimpleCartEvent
import app.log.ErrorLogger
import app.arch.event.ErrorEvent
import app.cartoption.StockOptionItem as DefaultOptionItem
import app.cartoption.ExtraOptionItem
import app.cartoption.ShippingOptionItem as GridOptionItem
import app.cartoption.GroupedOptionCart
import app.cartoption.SelectOptionItem as ImageOptionItem
import app.cartoption.TextOptionItem as ListOptionItem
import app.cartoption.OptionCartBase
import app.cartoption.OptionClickTracker
import com.ebay.kr.vip.presentation.option.managers.OptionClickManager
import app.cartoption.OptionItemBase as OptionDisplayItem
import app.cartoption.CouponOptionItem as PairedOptionItem
import app.item.detail.ItemInfoMapper as ItemOptionData
import app.detail.payment.CouponSelection as CouponState
import app.option.selection.ItemOptions
import app.option.selection.ItemOptionHolder
import app.option.selection.OptionTreeModel
import vip.option.model.OrderOptionItem
import app.shared.ClickTracker
import util.AppUtils
import common.CommonUtils
import app.option.OpenOptionImagePager
import plugin.ComponentAction
import com.ebay.kr.vip.presentation.option.viewmodels.OptionEventHandler as ItemOptionCallback

class ItemOptionViewModel(
    val repository: ItemOptionRepository
) : MageViewModel<Any?, Any?>(repository, ofHours(1), true) {

    var isFixedLayer = false
    var subGoodsCode: String? = null
    var isPreviewMode: Boolean? = null
    var isRelatedItem = false
    var referrerCode: String? = null

    val titleData = MutableLiveData<Any>()
    val selectedOptionData = MutableLiveData<Event<CartEvent>>()
    val stockData = MutableLiveData<Event<SimpleCartEvent>>()
    val cartActionHelper = VipCartManager(this, repository, selectedOptionData, stockData)
    val selectedStockData = MutableLiveData<ItemOptionData>()
    @JvmField
    val trackingHelper = OptionClickTracker(this)
    val loadingData = MutableLiveData<Boolean>()
    /** The cart requests' fetch status (LOADING, then SUCCESS or FAILED). */
    val fetchEvent = MutableLiveData<ErrorEvent>()

    /** The option labels the sheet shows (an input field's error label), each handled once. */
    @JvmField
    val labelEvent = MutableLiveData<OneShotEvent<OptionLabelState>>()
    val optionSelectionEnabled = MutableLiveData<Boolean>()
    val confirmEnabled = MutableLiveData<Boolean>()
    val multiSelectMode = MutableLiveData<Boolean>()
    @JvmField
    val layerType = MutableLiveData(OptionLayerType.NORMAL)
    @JvmField
    val layerCommand = MutableLiveData<Int>()
    val dialogData = MutableLiveData<Any>()
    val priceText = MutableLiveData<String?>()
    var isCalculable = true
    val quantityText = MutableLiveData<String?>()
    val optionCodeText = MutableLiveData<String?>()

    /**
     * The current selection in words, as the screen reader announces it when a footer button is
     * tapped: the option, quantity and price texts shown, the blank ones left out, joined by ", ".
     */
    fun getSelectionSummary(): String =
        listOfNotNull(optionCodeText.value, quantityText.value, priceText.value)
            .filter { it.isNotBlank() }
            .joinToString(", ")
    val optionListData = MutableLiveData<AdapterListData>()
    @JvmField
    val groupSelectionData = MutableLiveData<Any?>()

    /** [groupSelectionData] for the Java callers that read it through its getter. */
    fun getGroupSelectionData(): MutableLiveData<Any?> = groupSelectionData
    val sheetVisible = MutableLiveData<Boolean>()
    val lastSelectedItemData = MutableLiveData<OptionItemState2?>()
    @JvmField
    val currentItemData = MutableLiveData<OptionListState>()
    @JvmField
    val couponGroupData = MutableLiveData<Any?>()
    @JvmField
    val favoriteState = MutableLiveData(FavoriteState.OFF)
    val uiStateFlow = MutableStateFlow(
        OptionSheetUiState(isJapanBookingHeaderVisible = false, showDtvPackageEntry = true)
    )
    val readOnlyUiState: StateFlow<OptionSheetUiState> = uiStateFlow.asStateFlow()
    @JvmField
    val couponResultData = MutableLiveData<Any>()
    @JvmField
    val addToCartEnabled = MutableLiveData(false)
    val messageData = MutableLiveData<OneShotEvent<OptionMessage>>()
    val fallbackMessageData = MutableLiveData<OneShotEvent<OptionAlertData>>()
    val couponEventData = MutableLiveData<OneShotEvent<CouponEventData>>()
    val optionItemData = MutableLiveData<OptionSectionData>()
    val bulkSelectData = MutableLiveData(false)
    val errorData = MutableLiveData<Any>()
    val scrollData = MutableLiveData<Any>()
    @Suppress("UNCHECKED_CAST")
    val selectionStateLiveData: LiveData<OptionCartBase?> = selectedStockData.switchMap { ItemOptionCallback(this, 0).invoke(it) as LiveData<OptionCartBase?> }

    /** The option cart ([selectionStateLiveData]) as the category page's option rows read it (a field). */
    @JvmField
    val optionCart: LiveData<OptionCartBase?> = selectionStateLiveData

    init {
        // Observing forever keeps the mapped LiveData active even without a lifecycle owner, so
        // its value is computed. Every getter here reads selectionStateLiveData.value and depends
        // on that.
        selectionStateLiveData.observeForever(ItemOptionCallback(this, 1))
        titleData.observeForever(ItemOptionCallback(this, 2))
        scrollData.observeForever(ItemOptionCallback(this, 3))
        selectedOptionData.observeForever(ItemOptionCallback(this, 4))
        multiSelectMode.observeForever(ItemOptionCallback(this, 5))
    }

    val validationAction = SwitchSupplier(this, 10)
    val eventFlow = MutableSharedFlow<ViewIntent<*>>()
    val events: SharedFlow<ViewIntent<*>> = eventFlow

    fun getSelectionModel(): OptionTreeModel? {
        return selectionStateLiveData.value?.context?.priceBreakdown
    }

    /**
     * Each goods group gets a section box unless it is an extra option, then its stock rows.
     * isFirstSelection is true only for the very first row across all groups.
     */
    fun addStockItems(items: ArrayList<ListItem>, selection: GroupedOptionCart) {
        var isFirstGroup = true
        for (stockGroup in selection.groupedItems().values) {
            // An empty group passes a null key here and adds no stock rows.
            val displayItem = selection.displayItemFor(stockGroup.firstOrNull()?.optionKey as String?)
            val isExtraSelection = displayItem is ExtraOptionItem
            if (!isExtraSelection) {
                val useActive = selection.useActiveList(stockGroup, true)
                val boxCount = selection.boxCount(stockGroup)
                val boxPair = OptionCartBase.findBoxPair(displayItem, stockGroup)
                selectOptionItem(displayItem, useActive, boxCount, boxPair)?.let { sectionItem ->
                    items.add(OptionSectionItem(sectionItem, isDtvSectionBoxVisible = true))
                }
            }
            val size = stockGroup.size
            when (size) {
                1 -> {
                    // A single row sits at BOTTOM under its section box, or at DEFAULT when there
                    // is no box.
                    items.addAll(stockGroup.map { orderItem ->
                        OptionDetailItem(orderItem, selectionStateLiveData.value, if (isExtraSelection) StockViewData.StockPositionType.DEFAULT else StockViewData.StockPositionType.BOTTOM, isSelected = isFirstGroup)
                            .also { isFirstGroup = false }
                    })
                }
                else -> {
                    val groupItems = stockGroup.mapIndexed { index, orderItem ->
                        OptionDetailItem(
                            orderItem, selectionStateLiveData.value,
                            when {
                                // Under a section box the first row is MIDDLE. Example: three
                                // plain rows give MIDDLE, MIDDLE, BOTTOM, and three extra rows
                                // give TOP, MIDDLE, BOTTOM.
                                index == 0 -> if (isExtraSelection) StockViewData.StockPositionType.TOP else StockViewData.StockPositionType.MIDDLE
                                index == size - 1 -> StockViewData.StockPositionType.BOTTOM
                                else -> StockViewData.StockPositionType.MIDDLE
                            },
                            isSelected = isFirstGroup
                        ).also { isFirstGroup = false }
                    }
                    items.addAll(groupItems)
                }
            }
        }
    }

    fun buildTrackingParams(): HashMap<String, String?> {
        return hashMapOf(
            "goodscode" to getGoodsCode(),
            "g_goodscode" to subGoodsCode,
            "relateditem" to if (isRelatedItem) "Y" else "N"
        )
    }

    @JvmName("getGroupOptions")
    fun getGroupInfo(): ItemOptions? {
        return selectionStateLiveData.value?.context?.itemOptions
    }

    /**
     * Empty input stops here without validation. An applied coupon only shows a message, and
     * validation still runs. Null input goes straight to validation.
     */
    fun validateBeforeSlide() {
        val input = currentItemData.value
        if (input != null) {
            if (input.values.isEmpty()) {
                b_2.h(messageData, OneShotEvent(OptionMessage(null, 2131887634, null, 5), null))
                return
            }
            if (input.item.couponState.isApplied) {
                b_2.h(messageData, OneShotEvent(OptionMessage(null, 2131887615, null, 5), null))
            }
        }
        validationAction.invoke()
    }

    /**
     * The first click only turns option selection on; the action runs on a later click. Primary
     * wins over secondary.
     */
    fun onActionButtonClick(actionCode: String, isPrimary: Boolean, isSecondary: Boolean) {
        if (optionSelectionEnabled.value != true) {
            setOptionSelectionEnabled(true)
            return
        }
        if (isPrimary) {
            cartActionHelper.performPrimaryAction()
            return
        }
        if (isSecondary) {
            cartActionHelper.performSecondaryAction()
            return
        }
        cartActionHelper.performAction(actionCode)
    }

    fun onTextOptionRemoveClick(entry: OrderOptionValue) {
        // An applied coupon is dropped together with the value, so ask first
        if (entry.item.couponState.isApplied) {
            b_2.h(
                fallbackMessageData,
                OneShotEvent(OptionAlertData(messageRes = 2131887621, onConfirm = { removeTextOption(entry) }, isCancelable = true), null)
            )
            return
        }
        removeTextOption(entry)
    }

    /**
     * Add to cart is disabled before toggling. Expand and collapse are tracked under separate
     * visit path codes.
     */
    fun onOptionHeaderToggle(view: View, index: Int, expand: Boolean) {
        val model = getSelectionModel()
        if (model != null) {
            b_2.h(addToCartEnabled, false)
            model.setExpanded(index, expand)
            b_2.h(sheetVisible, true)
            if (expand) {
                ClickTracker.trackClick(view = view, areaCode = "200012390", params = buildTrackingParams())
                return
            }
            ClickTracker.trackClick(view = view, areaCode = "200012391", params = buildTrackingParams())
        }
    }

    /**
     * The sticky option header's toggle (OptionClickHandler2 kind 0): the same expand/collapse of
     * the option at [index] as [onOptionHeaderToggle].
     */
    fun onMultiSelectChanged(view: View, index: Int, expand: Boolean) = onOptionHeaderToggle(view, index, expand)

    /**
     * Acts only on a real change. Turning off clears the selection, and turning on scrolls only
     * when auto expand is set.
     */
    fun setOptionSelectionEnabled(enabled: Boolean) {
        if (optionSelectionEnabled.value != enabled) {
            b_2.h(optionSelectionEnabled, enabled)
            if (!enabled) {
                clearSelection()
            }
            if (enabled) {
                if (selectionStateLiveData.value?.optionInfo?.isAutoExpand == true) {
                    scrollToSelection()
                }
            }
        }
    }

    /**
     * Group and coupon group data are always cleared. Header and tree are reset only when
     * something is selected.
     */
    fun clearSelection() {
        groupSelectionData.value = null
        couponGroupData.value = null
        if ((selectionStateLiveData.value?.items?.size ?: 0) > 0) {
            selectionStateLiveData.value?.let { it.selectedHeader = null }
            getSelectionModel()?.clearSelection()
            b_2.h(lastSelectedItemData, null)
        }
    }

    /**
     * Does nothing unless the state is a grouped cart.
     */
    fun selectGroupItemWithScroll(goodsCode: String, isPrimary: Boolean, isSecondary: Boolean, withScroll: Boolean) {
        if (getMultiOptionState() != null) {
            launch {
                onActionButtonClick(goodsCode, isPrimary, isSecondary)
                rebuildOptionList(refreshScroll = withScroll)
            }
        }
    }

    /**
     * Each coupon goes to the first selected item whose stockNo equals its targetKey. Coupons with
     * no match are skipped. The list is rebuilt once at the end, even for an empty input.
     */
    fun applyCoupons(coupons: ArrayList<CouponModel>) {
        for (model in coupons) {
            val target = selectionStateLiveData.value?.items
                ?.filter { it.stockNo == model.targetKey }
                ?.getOrNull(0)
            if (target != null) {
                target.couponState = CouponState(model.isNotCouponPiceEmpty(), model)
                selectionStateLiveData.value?.items
                    ?.filterNot { it.stockNo == model.targetKey }
                    ?.forEach { other ->
                        model.applyCoupons?.forEach { coupon ->
                            val state = other.couponState
                            // Every other item's coupons are told about each coupon picked here.
                            // Entries lacking masterNo or masterNoSub are then removed, and an
                            // item left with none loses its coupon state.
                            state.coupon?.applyCoupons?.forEach { it.selectFromOtherStock(coupon) }
                            state.coupon?.let { otherCoupon ->
                                otherCoupon.applyCoupons = otherCoupon.applyCoupons?.filter {
                                    AppUtils.hasText(it.masterNo) && AppUtils.hasText(it.masterNoSub)
                                }
                            }
                            state.coupon?.let { otherCoupon ->
                                if (otherCoupon.applyCoupons?.isEmpty() == true) {
                                    state.isApplied = false
                                    state.coupon = null
                                }
                            }
                        }
                    }
            }
        }
        rebuildOptionList()
    }

    /** Only one calculated option may be entered: the sheet's notice message is shown. */
    fun showSingleSelectionNotice() = showNoticeMessage()

    fun showNoticeMessage() {
        b_2.h(messageData, OneShotEvent(OptionMessage(null, 2131887635, null, 5), null))
    }

    fun setDtvPackageEntryVisible(visible: Boolean) {
        uiStateFlow.update { it.copy(showDtvPackageEntry = visible) }
    }

    /**
     * An unavailable cart shows "0". An empty sale price counts as missing and switches the cart
     * to a locally calculated price.
     */
    fun updateTexts() {
        isCalculable = selectionStateLiveData.value?.isCalculatedPrice ?: false
        isFixedLayer = selectionStateLiveData.value?.optionInfo?.isFixedLayer ?: false

        val priceState = selectionStateLiveData.value
        val price: String? = if (priceState != null) {
            if (priceState.isUnavailable()) {
                "0"
            } else {
                var text: String? = priceState.optionInfo.data.source.orderResponse
                    ?.orderPolicy?.price?.salePrice?.text ?: ""
                if (text.isNullOrEmpty()) {
                    text = null
                } else {
                    priceState.isCalculatedPrice = false
                }
                // Without a sale price from the order policy the total is calculated locally
                if (text == null) {
                    priceState.isCalculatedPrice = true
                    text = CommonUtils.formatPrice(priceState.calculateTotalPrice())
                }
                text
            }
        } else {
            null
        }
        b_2.h(priceText, price)

        // The discount total goes into quantityText and is hidden when it sums to zero. Example:
        // discounts 1000 and 500 give formatPrice(1500).
        val discountState = selectionStateLiveData.value
        val discount: String? = if (discountState != null) {
            val selected = discountState.items
            if (selected.sumOf { it.discountPrice } != 0L && !discountState.isUnavailable()) {
                CommonUtils.formatPrice(selected.sumOf { it.discountPrice })
            } else {
                null
            }
        } else {
            null
        }
        b_2.h(quantityText, discount)

        b_2.h(optionCodeText, selectionStateLiveData.value?.optionInfo?.let { it.data.detail.noticeText })
    }

    fun rebuildOptionList(refreshScroll: Boolean = false, skipSubItemIndex: Boolean = false) {
        val items = arrayListOf<ListItem>()
        val selectionState = selectionStateLiveData.value
        if (selectionState != null) {
            val info = selectionState.context
            val displayItem = selectionState.getRule(info.getGoodsCode())
            val isMultiOption = selectionState is GroupedOptionCart
            val selectedItems = selectionState.items
            // A grouped cart gets one section box per goods group from addStockItems instead.
            if (!isMultiOption && displayItem !is ExtraOptionItem) {
                val boxPair = OptionCartBase.findBoxPair(displayItem, selectedItems)
                selectOptionItem(displayItem, selectionState.useActiveList(true), selectionState.boxCount, boxPair)?.let {
                    b_2.h(optionItemData, it)
                    items.add(OptionSectionItem(it, isDtvSectionBoxVisible = false))
                }
            }

            val optionTrees = selectionState.extraOptionsByKey
            // The guide list replaces the extra option guide unless selected items lack extra options
            val showGuide = multiSelectMode.value == true &&
                info.guideOption?.isEnabled == true &&
                info.data.detail.isGuideEnabled == true &&
                info.guideOption?.items != null &&
                (selectedItems.isEmpty() || optionTrees[getGoodsCode()]?.extraOptions?.isNotEmpty() == true)
            if (showGuide) {
                items.add(OptionGroupItem2(info.guideOption?.items))
            } else {
                val extraOptions = optionTrees[getGoodsCode()]?.extraOptions
                if (extraOptions != null && extraOptions.isNotEmpty()) {
                    items.add(ExtraOptionGuideData(info.data.detail.optionResponse?.extraOptions))
                }
            }

            if (isMultiOption) {
                val multiState = selectionState as GroupedOptionCart
                val header = multiState.headerInfo
                items.add(OptionItemFactory.create(header.title, header))
                // Under the options' header, their values, a row each (OptionItemViewHolder), whose tap picks the value.
                header.getOptionNames().indices.forEach {
                    @Suppress("UNCHECKED_CAST")
                    items.addAll(OptionEntriesProvider(header, it).buildItems() as List<ListItem>)
                }
                if (selectedStockData.value?.detail?.optionResponse == null) {
                    val hasSelection = selectedItems.isNotEmpty()
                    val headerText = selectedStockData.value?.detail?.goodsCode ?: ""
                    items.add(OptionErrorData(headerText, hasSelection, titleData))
                } else {
                    val multiInfo = multiState.context
                    val hasCalculation = multiInfo.getOptionResponse()?.optionTypes
                        ?.contains(OptionResponse.OptionType.CALCULATION) ?: false
                    val addEmptyItem = if (!hasCalculation) {
                        val hasText = multiInfo.getOptionResponse()?.optionTypes
                            ?.contains(OptionResponse.OptionType.TEXT) ?: false
                        // The empty row is added only for a grouped cart with no calculation or
                        // text type and no option titles, while the single stock item from
                        // createStockItem(1) is not yet selected.
                        if (!hasText && multiInfo.optionTree.titles.isEmpty()) {
                            val stockItem = multiInfo.itemOptions.createOrderItem(1)
                            !multiState.items.contains(stockItem)
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                    if (addEmptyItem) {
                        items.add(OptionEmptyItem())
                    }
                }
            }

            val model = info.optionTree
            selectionState.selectedHeader = null
            var headerFound = false
            // Only the first selected title expands its values. lastSelectedItemData receives each
            // header up to and including that one, so it ends on the first selected header, or the
            // last header when none is selected.
            model.titles.forEachIndexed { index, title ->
                var text = model.selectedText(index)
                if (text.isEmpty()) {
                    text = title
                }
                // A selected title shows the plain title, and its tooltip texts stay null.
                // Tooltips appear only for unselected titles that have a value.
                val isSelected = model.selectedValues(index).isNotEmpty() && model.isSelected(index)
                if (isSelected) {
                    text = title
                }
                val value = model.selectedValue(index)
                val buttonText = if (isSelected || value == null) null else (value as OptionResponse.ValueItem).label
                val hintText = if (isSelected || value == null) null else (value as OptionResponse.ValueItem).description
                val guideVisible = model.needsGuide(index) && !headerFound
                val guideMoved = model.isEnabled(index) && !model.isSelected(index)
                val showSelected = isSelected && !headerFound
                val itemState = OptionItemState2(
                    index = index,
                    phase = text,
                    isDtvSelectionTopPaddingVisible = guideVisible,
                    ignoreAutoScroll = guideMoved,
                    showSelected = showSelected,
                    guideTooltipText = buttonText,
                    guideTooltipBody = hintText
                )
                items.add(itemState)
                if (!headerFound) {
                    if (isSelected) {
                        selectionState.selectedHeader = itemState
                        items.addAll(OptionValueItemsBuilder(info.optionTree, index).build())
                        headerFound = true
                    }
                    b_2.h(lastSelectedItemData, itemState)
                }
            }

            // "&&" binds tighter than "||". Confirm is enabled when the cart has options and is
            // available, or whenever option selection is off.
            if (selectionState.optionCount != 0 && !selectionState.isUnavailable() || optionSelectionEnabled.value != true) {
                b_2.h(confirmEnabled, true)
            } else {
                b_2.h(confirmEnabled, false)
            }

            val hintList = selectionStateLiveData.value?.context?.getOptionResponse()?.noticeTexts
            if (hintList != null) {
                items.add(OptionListItem(hintList))
            }
            val validationErrorText = selectionStateLiveData.value?.context?.getOptionResponse()?.warning
            if (validationErrorText != null) {
                items.add(OptionSelectionItemBase(validationErrorText))
            }

            // A lone section box or guide gets no divider. When the last row is an unselected
            // title header, or an OptionGroupItem, the divider flag is false; otherwise it is
            // true.
            if (selectedItems.isNotEmpty() && items.isNotEmpty()) {
                val onlySection = items.size == 1 &&
                    items.firstOrNull { it is ExtraOptionGuideData || it is OptionSectionItem || it is OptionGroupItem2 } != null
                if (!onlySection && !selectionState.isUnavailable()) {
                    val lastHeader = items.lastOrNull() as? OptionItemState2
                    if (info.optionTree.titles.isNotEmpty() && lastHeader != null && !lastHeader.showSelected) {
                        items.add(BooleanItemDiff(false))
                    } else if (items.lastOrNull() !is OptionGroupItem) {
                        items.add(BooleanItemDiff(true))
                    } else {
                        items.add(BooleanItemDiff(false))
                    }
                }
            } else if (!selectionState.isUnavailable() && !selectionState.isSelectionOptional() && optionSelectionEnabled.value == true) {
                b_2.h(confirmEnabled, false)
            }

            if (isMultiOption && !selectionState.isUnavailable()) {
                // addStockItems appends into items as it goes. If it fails, the rows added so far
                // remain and the list is still posted.
                runCatching {
                    addStockItems(items, selectionState as GroupedOptionCart)
                }.onFailure {
                    ErrorLogger.logError(it)
                    AppInfo2.context
                }
            } else if (!selectionState.isUnavailable()) {
                items.addAll(selectedItems.mapIndexed { index, orderItem ->
                    OptionDetailItem(orderItem, selectionStateLiveData.value, StockViewData.StockPositionType.DEFAULT, isSelected = index == 0)
                })
            }

            val groupInfo = getGroupInfo()
            // The group selection row needs at least two group options and a current group
            // selection.
            if (groupInfo != null && groupInfo.options.size >= 2) {
                val groupSelection = selectionState.groupSelection
                if (groupSelection != null) {
                    items.add(BooleanItemDiff(true))
                    items.add(
                        GroupSelectionItem(
                            info.groupOptions.title,
                            groupSelection.title,
                            groupSelection.subTitle,
                            groupSelection.isSelected
                        )
                    )
                }
            }
        }

        // refreshScroll takes precedence over skipSubItemIndex, and -1 means no scroll.
        // indexOfFirst can also give -1 when no section, guide or stock row exists.
        var scrollPosition = if (refreshScroll) {
            items.indexOfFirst {
                it is OptionGroupItem2 || it is OptionSectionItem || it is ExtraOptionGuideData || it is OptionDetailItem
            }
        } else if (skipSubItemIndex) {
            0
        } else {
            -1
        }
        // In the grouped cart the position is shifted by the index of the current goods group
        if (getMultiOptionState() != null && refreshScroll) {
            // Example: the first matching row is at 2 and the current goods is the third group, so
            // the position becomes 2 + 2 = 4.
            getMultiOptionState()?.groupedItems()?.values?.forEachIndexed { index, itemsGroup ->
                // An empty group has no first row and never matches the current goods.
                if (itemsGroup.isEmpty()) return@forEachIndexed
                if ((itemsGroup[0].optionKey as String?) == getGoodsCode()) {
                    scrollPosition += index
                }
            }
        }
        b_2.h(optionListData, AdapterListData(scrollPosition, items))
        updateTexts()
        // The layer command is sent only when a scroll position exists.
        if (scrollPosition != -1) {
            layerCommand.value = 2
        }
    }

    /**
     * emit on a MutableSharedFlow with no buffer suspends until current subscribers receive it.
     * With no subscriber the intent is dropped.
     */
    fun processIntent(intent: ViewIntent<*>, context: Context) {
        viewModelScope.launch {
            eventFlow.emit(intent)
        }
    }

    /**
     * The adapter list is built in rebuildOptionList, so this always returns an empty list.
     */
    fun createItems(data: ItemOptionData): List<ListItem> {
        return emptyList()
    }

    /** A cart add emptied the option cart: the option list and texts follow it. */
    fun onCartAdded() {
        rebuildOptionList()
        updateTexts()
    }

    /** A gift checkout went through: the option list and texts follow the emptied cart. */
    fun onGiftCheckedOut() {
        rebuildOptionList()
        updateTexts()
    }

    fun scrollToSelection() {
        if (optionSelectionEnabled.value == true) {
            layerCommand.value = 2
        }
    }

    /**
     * A new CouponState replaces the old one, so this method does not modify the previous state
     * object.
     */
    fun clearCoupon(item: OrderOptionItem) {
        val state = item.couponState
        val cleared = CouponState(state.isApplied, state.coupon)
        cleared.isApplied = false
        cleared.coupon = null
        item.couponState = cleared
        rebuildOptionList()
        b_2.h(messageData, OneShotEvent(OptionMessage(null, 2131887615, null, 5), null))
    }

    /**
     * The URL is built only when the item has a coupon link. It lists coupons applied on every
     * selected item, flagging those of this item.
     */
    fun openCouponLayer(item: OrderOptionItem) {
        val couponInfo = item.couponInfo
        val couponCode = couponInfo?.couponCode ?: ""
        val link = couponInfo?.link
        val url: String? = if (link != null) {
            val stockNo = item.stockNo.toString()
            val quantity = item.quantity.toString()
            val price = item.price.toString()
            // The discount is sent as an absolute value, so its sign does not reach the link.
            val discount = abs(item.discountPrice).toString()
            val appliedCoupons = ArrayList<OrderResponse.Coupon.CouponBoxV4RequestData.AppliedCoupon>()
            selectionStateLiveData.value?.items?.map { stock ->
                var coupon = stock.couponState.coupon
                if (coupon != null) {
                    if (stock == item) {
                        coupon = item.couponState.coupon
                    }
                    coupon?.applyCoupons?.let { selectedCoupons ->
                        for (selected in selectedCoupons) {
                            appliedCoupons.add(
                                OrderResponse.Coupon.CouponBoxV4RequestData.AppliedCoupon(
                                    selected.couponPrice,
                                    selected.masterNo,
                                    selected.masterNoSub,
                                    stock == item
                                )
                            )
                        }
                    }
                } else {
                    null
                }
            }
            val related = item.relatedItem
            val relatedInfo = if (related != null) {
                val imageUrl = related.summary.imageInfo?.urls?.getOrNull(0) as String?
                val name = related.name
                val position = related.index
                // The related item position is sent 1-based. Example: index 0 is sent as "1".
                OrderResponse.Coupon.CouponBoxV4RequestData.GroupItemInfo(imageUrl, name, (position?.plus(1)).toString())
            } else {
                null
            }
            link.buildUrl(stockNo, quantity, price, discount, appliedCoupons, relatedInfo)
        } else {
            null
        }

        // The event is sent only with a coupon code and a non-empty URL. A logged-out user gets a
        // login event instead.
        if (AppUtils.hasText(couponCode) && url != null && AppUtils.hasText(url)) {
            if (!LoginPreferences.isLoggedIn()) {
                b_2.h(couponEventData, OneShotEvent(CouponEventData.LOGIN_REQUIRED, null))
                return
            }
            val stockNo = item.stockNo
            val quantity = item.quantity
            val price = item.price
            val discount = abs(item.discountPrice)
            // Applied coupons as "optionKey,stockNo" entries, each closed by a DEL character
            val builder = StringBuilder()
            selectionStateLiveData.value?.items?.forEach { stock ->
                if (stock.couponState.isApplied) {
                    builder.append(stock.optionKey as String?)
                    builder.append(",")
                    builder.append(stock.stockNo)
                    builder.append("\u007f")
                }
            }
            val appliedStocks = builder.toString()
            val eventData = CouponEventData(CouponEvent.OPEN, couponCode, url, stockNo, quantity, price, discount, appliedStocks)
            b_2.h(couponEventData, OneShotEvent(eventData, null))
        }
    }

    /**
     * The coupon is cleared in place before the search, so it is dropped even when no value
     * matches. Only the first matching value is removed, and -1 marks "not found".
     */
    fun removeTextOption(entry: OrderOptionValue) {
        val item = entry.item
        val couponState = item.couponState
        couponState.isApplied = false
        couponState.coupon = null
        var key = -1
        for ((index, value) in item.textOptions.entries) {
            if (value == entry.value) {
                key = index
                break
            }
        }
        if (key > -1) {
            val updated = LinkedHashMap(item.textOptions)
            updated.remove(key)
            item.updateTextOptions(updated)
            rebuildOptionList()
        }
    }

    /**
     * Empty when no selection state is present.
     */
    fun getGoodsCode(): String = selectionStateLiveData.value?.context?.getGoodsCode() ?: ""

    /**
     * The shipping methods of the selected item ([ItemDetailState.shippingOptions]), which the
     * action row's shipping button lists; null while no selection state is present.
     */
    @JvmName("getGroupInfo")
    fun getShippingGroupInfo(): ItemOptionHolder? = selectionStateLiveData.value?.context?.shippingOptions

    fun getMultiOptionState(): GroupedOptionCart? {
        return selectionStateLiveData.value as? GroupedOptionCart
    }

    /*
     * The names the option sheet's holders, observers and the item page call these members by.
     */

    /** Rebuilds the option list, as [rebuildOptionList]. */
    fun refreshOptions(refreshScroll: Boolean = false, skipSubItemIndex: Boolean = false) =
        rebuildOptionList(refreshScroll, skipSubItemIndex)

    /** [refreshOptions] with a payment result that may be missing; a missing one refreshes without scrolling. */
    fun refreshOptions(refreshScroll: Boolean?) = refreshOptions(refreshScroll ?: false)

    /**
     * Rebuilds the list after a calculated option was added (OptionInputHolder); [refreshScroll]
     * is true only when the add succeeded, so the list then scrolls to the selection.
     */
    fun refreshSelection(refreshScroll: Boolean) = refreshOptions(refreshScroll)

    /**
     * The extra option sheet's button (OptionButtonHolder through ActionClickListener kind 4):
     * applies the edited extra options, as [validateBeforeSlide].
     */
    fun onOptionButtonClick() = validateBeforeSlide()

    /** The extra option sheet's inquiry button and apply rows check the selection the same way ([validateBeforeSlide]). */
    fun checkOptionValidity() = validateBeforeSlide()

    /** The extra option sheet's apply button row (ExtraApplyButtonViewHolder) applies the edited extra options, as [validateBeforeSlide]. */
    fun onApplyClick() = validateBeforeSlide()

    /** The option sheet's click tracking as the input holders reach it: its [OptionClickManager.tracker] is [trackingHelper]. */
    val clickManager = OptionClickManager(trackingHelper)

    /** Turns option selection on or off, as [setOptionSelectionEnabled]. */
    fun setSelectionEnabled(enabled: Boolean) = setOptionSelectionEnabled(enabled)

    /** The sheet's message events (snack bars and dialogs), [messageData]. */
    val messageEvent: MutableLiveData<OneShotEvent<OptionMessage>>
        get() = messageData

    /** The kind of the item whose first option load was click-tracked; null or empty until then. */
    var pendingRequest: String? = null

    /** True while an open option group hides the buy button; the buy button is then disabled too. */
    var isBuyHidden = false

    /** Enables or disables adding to the cart (the buy button follows [addToCartEnabled]). */
    fun setBuyEnabled(enabled: Boolean) {
        b_2.h(addToCartEnabled, enabled)
    }

    /** The click tracking parameters, [buildTrackingParams], under the names the holders use. */
    val trackingParams: HashMap<String, String?>
        @JvmName("trackingParamsValue") get() = buildTrackingParams()

    fun getTrackingParams(): HashMap<String, String?> = buildTrackingParams()

    fun createTrackingParams(): HashMap<String, String?> = buildTrackingParams()

    /** The click tracking parameters as the option rows' clicks send them (their tracking origin). */
    fun trackingOrigin(): HashMap<String, String?> = buildTrackingParams()

    /** The same, as the shipping option row reads it. */
    val trackingOrigin: HashMap<String, String?>
        get() = buildTrackingParams()

    /** Selects a related (group) item, as [selectGroupItemWithScroll]. */
    fun selectGroupItem(goodsCode: String, isPrimary: Boolean, isSecondary: Boolean, withScroll: Boolean) =
        selectGroupItemWithScroll(goodsCode, isPrimary, isSecondary, withScroll)

    /** Opens the coupon page of a selected option, as [openCouponLayer]. */
    fun showCouponList(item: OrderOptionItem) = openCouponLayer(item)

    /** The selected option's coupon button (OptionItemClickListener kind 0) opens the item's coupon layer ([openCouponLayer]). */
    fun requestCouponEvent(item: OrderOptionItem) = openCouponLayer(item)

    /** Takes the applied coupon off a selected option, as [clearCoupon]. */
    fun cancelCoupon(item: OrderOptionItem) = clearCoupon(item)

    /** The option sheet's selection summary (its quantity counter). */
    val optionSummary: OptionSummary? = OptionSummary()

    /**
     * Whether the last quantity the option counter checked was valid (null before the first check);
     * the counter compares the next check with it.
     */
    var wasValid: Boolean? = null

    /** The handler of the item page's static-module cart buttons: the cart helper ([cartActionHelper]). */
    val actionHandler: VipCartManager
        get() = cartActionHelper

    /** The cart helper ([cartActionHelper]) under the name the item page uses. */
    val cartHelper: VipCartManager
        get() = cartActionHelper

    /** Messages about the order (moving on to the order sheet), which the item page shows. */
    val orderMessageEvent = MutableLiveData<Event<OptionMessage>>()

    /** Whether the last cart action opened the sheet's bottom area; the item page sizes its bottom bar by it. */
    val cartResult = MutableLiveData<Boolean>()

    /** The sheet's events for the item page. */
    val optionEvent = MutableLiveData<Any?>()

    /** The goods code the item page asked for; the sheet's own code comes from its cart ([getGoodsCode]). */
    @get:JvmName("requestedGoodsCode")
    var goodsCode: String? = null

    /** The option section box shown ([optionItemData]). */
    val optionItem: MutableLiveData<OptionSectionData>
        get() = optionItemData

    /** The item page's events for the sheet (a group view opened or closed, a favorite changed). */
    val vipEvent = MutableLiveData<com.ebay.kr.vip.presentation.detail.data.EventBusData>()

    /** The sheet's footer state (its chat button), which the footer's observers update. */
    val footerState = MutableStateFlow(OptionFooterState())

    /** The option group whose values the value sheet shows; null closes the sheet. */
    val optionValues = MutableLiveData<OptionValueGroup?>()

    /** The extra option group whose values the extra options' value sheet shows; null closes it. */
    val extraOptionValues = MutableLiveData<OptionValueGroup?>()

    /** How far the option sheet is opened; the value sheet opens it as it shows a group. */
    val sheetState = OptionSheetState()

    /** Whether the delivery fee shows inline beside the price (else on its own line). */
    var showInlineDeliveryFee = false

    /** Whether the delivery notice shows under the delivery fee. */
    var showDeliveryNotice = false

    /** Whether an option can still be picked (false once a sold-out item's picks are done). */
    val optionAvailable = MutableLiveData(true)

    /** The goods code of the sheet's item ([getGoodsCode]), as favorite events are matched by it. */
    val itemId: String
        get() = getGoodsCode()

    /** Alerts the option rows raise (a quantity the free extra options do not allow). */
    val alertEvent = MutableLiveData<OneShotEvent<OptionAlertMessage>>()

    /** Alerts that the text options are not all entered (the option rows' apply failed). */
    fun showErrorDialog() {
        b_2.h(alertEvent, OneShotEvent(OptionAlertMessage(com.ebay.kr.ralmelix.R.string.option_msg_check_option), null))
    }

    /** Requests to show a selected option's image full screen, which the sheet's screen opens. */
    val optionImageEvent = MutableLiveData<OneShotEvent<NavigateToOptionImageFragment>>()

    /** Shows the image of a selected option item full screen (its one image, no page indicator). */
    fun showOptionImage(item: OrderOptionItem, view: View) {
        val url = item.thumbnailUrl
        if (url.isNullOrEmpty()) return
        b_2.h(optionImageEvent, OneShotEvent(NavigateToOptionImageFragment(listOf(url), 0, false, getGoodsCode()), null))
    }

    /**
     * An option row's action (OptionClickListener kind 1: its thumbnail was tapped). An image
     * pager request opens the images of all values of the row's option level full screen, starting
     * at the tapped value, under the item's goods code; the page indicator shows when there is more
     * than one image. Other actions are not sent here.
     */
    override fun initialize(componentAction: ComponentAction, context: Context) {
        if (componentAction is OpenOptionImagePager) {
            val values = componentAction.state
            val pagerItems = getGroupInfo()?.buildPagerItems(values.optionPosition) ?: return
            if (pagerItems.isEmpty()) return
            @Suppress("UNCHECKED_CAST")
            val items = pagerItems as List<Any>
            b_2.h(
                optionImageEvent,
                OneShotEvent(NavigateToOptionImageFragment(items, values.optionValueIndex, items.size > 1, getGoodsCode()), null),
            )
        }
    }

    /** Requests to show an option's restriction detail, which the sheet's screen opens. */
    val optionDetailEvent = MutableLiveData<OneShotEvent<OptionItemData.Option>>()

    /**
     * Opens the restriction detail of [option] (an activated option label whose restriction has a
     * detail, ActionClickListener kind 22).
     */
    fun openDetail(option: OptionItemData.Option) {
        b_2.h(optionDetailEvent, OneShotEvent(option, null))
    }

    /**
     * A quantity change left the cart's rule unmet twice in a row: the list is rebuilt and the
     * confirm button turns off until the cart is valid again.
     */
    fun notifyInvalid() {
        rebuildOptionList()
        b_2.h(confirmEnabled, false)
    }

    /** The quantity of an item with a coupon changed: its coupon page opens again for the new quantity. */
    fun reapplyCoupon(item: OrderOptionItem) {
        openCouponLayer(item)
    }

    /** The sheet's layer type, [layerType], as the item page sets it. */
    val optionLayerType: MutableLiveData<OptionLayerType>
        get() = layerType

    /** The option list's state ([currentItemData]), as the option rows' clicks read and update it. */
    val optionState: MutableLiveData<OptionListState>
        get() = currentItemData

    /** The item page's data ([selectedStockData]), as the sold-out observer reads its options. */
    val itemInfo: MutableLiveData<ItemOptionData>
        get() = selectedStockData

    /** The option tree of the sheet's item ([getSelectionModel]). */
    val optionSelection: OptionTreeModel?
        get() = getSelectionModel()

    /** The option cart ([selectionStateLiveData]), whose extra option trees the extra option titles open. */
    val optionData: LiveData<OptionCartBase?>
        get() = selectionStateLiveData

    /** An extra option group whose values open (an extra option title was tapped); null closes them. */
    val selectionEvent = MutableLiveData<OptionSelectEvent?>()

    /** The click tracking parameters ([buildTrackingParams]), as the option list rows call them. */
    fun trackingParams(): HashMap<String, String?> = buildTrackingParams()

    /**
     * A selectable header or footer of the value list was tapped: its group
     * ([SelectableHeaderState.childId]) opens, as a header toggle opens it (add to cart off first).
     */
    fun selectHeader(state: SelectableHeaderState) {
        val model = getSelectionModel() ?: return
        b_2.h(addToCartEnabled, false)
        model.setExpanded(state.childId, true)
        b_2.h(sheetVisible, true)
    }

    /**
     * A value of a selected option's value list was tapped (ActionInvoker kind 22). Only an
     * entered text value can be acted on there: it is offered for removal as its remove button
     * offers it ([onTextOptionRemoveClick], with the item and the entered text); a picked value
     * has nothing to do.
     */
    fun selectOption(item: OptionSelectionItem) {
        val value = item.value
        if (value.isTextOption) {
            onTextOptionRemoveClick(OrderOptionValue(item.optionItem, value.customText.orEmpty()))
        }
    }

    /** The value sheet's open group ([optionValues]), as its confirm row closes it (null closes the sheet). */
    val valueEvent: MutableLiveData<OptionValueGroup?>
        get() = optionValues

    /** The value sheet's pending pick; null while no value sheet is open. */
    private var pendingValueSelection: OptionValueSelection? = null

    /** The value sheet's pending pick ([openValueSheet]); null while none is open. */
    fun valueSelection(): OptionValueSelection? = pendingValueSelection

    /**
     * A value row of the value sheet was tapped: it becomes the pending pick's value and its
     * option's, the sheet closes and the options are rebuilt, as the sheet's confirm does.
     */
    fun selectOptionValue(item: OptionValueItem) {
        pendingValueSelection?.let { selection ->
            val index = selection.option.group.items.indexOf(item)
            if (index >= 0) {
                selection.index = index
            }
            selection.selectedValue = item
            selection.option.selectedValue = item
        }
        b_2.h(optionValues, null)
        refreshOptions()
    }

    /**
     * Opens the value sheet of [option] with the value at [index] highlighted (its picked value's
     * position, or [index] as given when none is picked yet).
     */
    fun openValueSheet(option: ValueOption, index: Int) {
        val picked = option.selectedValue?.let { option.group.items.indexOf(it) } ?: -1
        pendingValueSelection = OptionValueSelection(option, if (picked >= 0) picked else index)
        b_2.h(optionValues, option.group)
    }

    companion object {
        /**
         * [refreshOptions] with its defaults mask, in the form the compiled Java callers use (the
         * default-arguments marker left out): bit 0 leaves refreshScroll at false; skipSubItemIndex
         * is never passed by them and keeps its default.
         */
        /**
         * [refreshOptions] under its short name with the defaults mask (bit 0: refreshScroll,
         * bit 1: skipSubItemIndex stay at false), as the compiled Java option rows call it.
         */
        @JvmStatic
        @JvmName("refresh\$default")
        fun refreshWithDefaults(viewModel: ItemOptionViewModel, refreshScroll: Boolean, mask: Int) {
            viewModel.refreshOptions(if (mask and 1 != 0) false else refreshScroll, false)
        }

        @JvmStatic
        @JvmName("refreshOptions\$default")
        fun refreshOptionsWithDefaults(viewModel: ItemOptionViewModel, refreshScroll: Boolean, mask: Int) {
            viewModel.refreshOptions(if (mask and 1 != 0) false else refreshScroll)
        }

        /** [refreshOptionsWithDefaults] under the plain name the option sheet's observer calls. */
        @JvmStatic
        fun refreshOptions(viewModel: ItemOptionViewModel, refreshScroll: Boolean, mask: Int) =
            refreshOptionsWithDefaults(viewModel, refreshScroll, mask)

        /**
         * The four plain display kinds use the active or default list, with no offset or count. A
         * paired item uses its active list only when boxPair.second is true, and its offset
         * defaults to 0. Any other kind, including null, gives null.
         */
        fun selectOptionItem(
            item: OptionDisplayItem?,
            useActiveList: Boolean,
            boxCount: Int?,
            boxPair: Pair<Int, Boolean>?
        ): OptionSectionData? {
            if (item is DefaultOptionItem || item is ListOptionItem || item is GridOptionItem || item is ImageOptionItem) {
                val list = if (useActiveList) item?.box?.activeItems else item?.box?.defaultItems
                if (list != null) {
                    return OptionSectionData(list, item?.box?.subItems, null, null)
                }
            } else if (item is PairedOptionItem) {
                val list = if (boxPair != null && boxPair.second) item.box?.activeItems else item.box?.defaultItems
                if (list != null) {
                    return OptionSectionData(list, item.box?.subItems, boxPair?.first ?: 0, boxCount)
                }
            }
            return null
        }
    }
}
