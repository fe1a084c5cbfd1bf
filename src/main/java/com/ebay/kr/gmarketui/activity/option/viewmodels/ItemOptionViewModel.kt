/*
 * Drives the option-selection layer of an item screen: it turns a loaded OrderOption into an
 * OptionManager and rebuilds the layer's row list, price, shipping and button texts from that
 * manager. Each new value set through setOrderOption passes through a switchMap that asks
 * OptionManagerFactory for a new manager, and observers registered in init call updateView
 * whenever the manager, its stock changes, cart results, auto-select or notice settings change.
 * User actions change the manager's stocks, coupons, extra options and selectors in place, then
 * call updateView or, for quantity-only changes, updateSummary. One-off messages and navigation go
 * out through Event-wrapped LiveData, and cart, buy and gift actions are handed to CartHelper.
 */
package com.ebay.kr.gmarketui.activity.option.viewmodels

import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.common.preferences.RalmelixPreferenceManager
import com.ebay.kr.gmarketui.activity.cart.CartHelper
import com.ebay.kr.gmarketui.activity.cart.CartResult
import com.ebay.kr.gmarketui.activity.cart.CartResultType
import com.ebay.kr.gmarketui.activity.item.CouponLayerActivity
import com.ebay.kr.gmarketui.activity.item.CouponResult
import com.ebay.kr.gmarketui.activity.option.data.QuantityResult
import com.ebay.kr.gmarketui.activity.option.events.OptionEvent
import com.ebay.kr.gmarketui.activity.option.managers.GroupOptionManager
import com.ebay.kr.gmarketui.activity.option.managers.OptionClickType
import com.ebay.kr.gmarketui.activity.option.managers.OptionManager
import com.ebay.kr.gmarketui.activity.option.managers.OptionManagerFactory
import com.ebay.kr.gmarketui.activity.option.managers.OptionTracker
import com.ebay.kr.gmarketui.activity.option.models.stock.ExtraStock
import com.ebay.kr.gmarketui.activity.option.models.stock.OptionStock
import com.ebay.kr.vip.presentation.option.repository.ItemOptionRepository
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.arch.event.State
import com.ebay.kr.mage.arch.event.StateEvent
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.viewmodel.BaseListViewModel
import com.ebay.kr.mage.common.extension.formatNumber
import com.ebay.kr.mage.common.extension.hasValue
import com.ebay.kr.mage.common.extension.updateValue
import com.ebay.kr.mage.time.durationOf
import com.ebay.kr.mage.ui.googletag.GoogleTag
import com.ebay.kr.renewal_vip.presentation.detail.data.DetailData
import com.ebay.kr.renewal_vip.presentation.detail.data.DiscountInfo
import com.ebay.kr.renewal_vip.presentation.detail.data.FavoriteRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import itemdata.LayerNotice
import itemdata.OptionPriceRequest
import optioninfo.GroupInfo
import optioninfo.OrderOption
import app.action.CouponState
import optionmodel.GiftInfo
import optionmodel.OptionNode
import optionmodel.TextOption
import optionui.OptionSelector
import optionui.ShippingInfo
import optionui.VoucherOptionSelector
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ItemOptionViewModel @Inject constructor(
    private val itemOptionRepository: ItemOptionRepository
) : BaseListViewModel<DetailData, OrderOption>(
    itemOptionRepository,
    durationOf(1),
    true
) {

    /**
     * Filled from the first loaded OrderOption when still null or empty, and used as the item
     * number for option price requests when the option is not a group option.
     */
    var goodsCode: String? = null

    var isSingleOption = false

    var originCode: String? = null

    var rootGoodsCode: String? = null
        private set

    /**
     * Whether a multiple discount was active after the last successful quantity change; null until
     * the first one, which changeQuantity treats like true so the list is rebuilt.
     */
    private var hadDiscount: Boolean? = null

    var layerNotice: LayerNotice.Content? = null

    /**
     * Only handed to the repository by loadGroupOption; its observer in init turns the load status
     * into isLoading and a failure toast.
     */
    private val optionLoadState = MutableLiveData<StateEvent>()
    val cartEvent = MutableLiveData<Event<CartResult>>()
    /**
     * Shares cartEvent with this view model, so cart results posted by the helper reach the
     * cartEvent observer in init.
     */
    val cartHelper = CartHelper(this, itemOptionRepository, cartEvent)

    private val orderOption = MutableLiveData<OrderOption>()
    val optionTracker = OptionTracker(this)
    val layerVisible = MutableLiveData<Boolean>()
    val autoSelect = MutableLiveData<Boolean>()
    val isOptionOpen = MutableLiveData<Boolean>()
    var noticeEnabled = MutableLiveData<Boolean>()
    val viewMode = MutableLiveData(OptionViewMode.NORMAL)
    val layerState = MutableLiveData<Int>()
    val isLoading = MutableLiveData<Boolean>()
    val buyButtonText = MutableLiveData<String>()

    /**
     * Copied from the manager by updateSummary on every refresh, and false when there is no
     * manager.
     */
    var isWithDiscountVisible: Boolean = true

    val totalPriceText = MutableLiveData<String>()
    val shippingText = MutableLiveData<String>()
    val listData = MutableLiveData<OptionListData>()
    val subLayer = MutableLiveData<OptionSubLayer>()
    val extraOption = MutableLiveData<ExtraOptionData>()
    val extraOptionDetail = MutableLiveData<ExtraOptionDetail>()
    val isFavorite = MutableLiveData(false)
    val favoriteRequest = MutableLiveData<FavoriteRequest>()
    val isGroupSubLayer = MutableLiveData(false)
    val toastEvent = MutableLiveData<Event<ToastData>>()
    val dialogEvent = MutableLiveData<Event<DialogData>>()
    val navigationEvent = MutableLiveData<Event<OptionEvent>>()
    val discountData = MutableLiveData<DiscountViewData>()
    val guideDiscountVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    val orderState: MutableLiveData<StateEvent> = MutableLiveData()

    private var isInitial = true

    /**
     * Each new OrderOption gets a brand-new manager, so stock, coupon and selection state held by
     * the previous manager is not carried over; loadGroupOption avoids this by updating the
     * existing manager instead. goodsCode and the tracker's goods code are set only once, from the
     * first option seen.
     */
    val optionManager: LiveData<OptionManager> = Transformations.switchMap(orderOption) { option ->
        MutableLiveData<OptionManager>().apply {
            if (goodsCode.isNullOrEmpty()) {
                goodsCode = option.goods.goodsCode
                optionTracker.setGoodsCode(option.goods.goodsCode)
            }
            value = OptionManagerFactory.create(option)
        }
    }

    init {
        // A fresh stockChanges observer is attached for each new manager, so the list is rebuilt
        // both on manager replacement and on stock changes inside it.
        optionManager.observeForever { manager ->
            updateView()
            manager?.stockChanges?.observeForever {
                updateView()
            }
        }

        optionLoadState.observeForever {
            isLoading.updateValue(it.status == State.LOADING)

            if (it.status == State.FAILED) {
                toastEvent.updateValue(
                    Event(ToastData("해당 상품은 옵션 조회가 실패하여 구매가 불가능합니다."))
                )
            }
        }

        orderState.observeForever {
            isLoading.updateValue(it.status == State.LOADING)

            if (it.status == State.FAILED) {
                toastEvent.updateValue(
                    Event(ToastData("죄송합니다. 주문을 처리할 수 없습니다. 잠시 후 시도해주세요."))
                )
            }
        }

        cartEvent.observeForever {
            // value != false closes the layer when it is open or has never been set; the list is
            // rebuilt for every cart event, success or not.
            if (it?.peekContent()?.type == CartResultType.CART_SUCCESS && isOptionOpen.value != false) {
                changeOptionOpen(false)
            }

            updateView()
        }

        autoSelect.observeForever { selectOnLoad ->
            optionManager.value?.let { manager ->
                val scrollToStock = selectOnLoad && manager.selectQuantity(1)
                if (selectOnLoad) {
                    isOptionOpen.updateValue(true)
                }
                updateView(scrollToStock)
            }
        }

        noticeEnabled.observeForever {
            updateView()
        }
    }

    /**
     * Commits the extra-option selections to their stock, drops any coupon on that stock because
     * its contents changed, and moves the layer to state 2. The editor state is cleared afterwards
     * even when nothing was open.
     */
    private val applyExtraOption: () -> Unit = {
        optionTracker.sendClick(OptionClickType.EXTRA_APPLY_BUTTON)

        extraOption.value?.let {
            it.stock.extraStocks = it.selections
            it.stock.couponState.clear()
            changeLayerState(2)
            updateView()
        }

        extraOptionDetail.updateValue(null)
        extraOption.updateValue(null)
    }

    /**
     * For the four quantity, amount, rate and bundle kinds, isActiveDiscount picks the active or
     * inactive discount list; for FreeOrder the second value of the hint picks it, and the hint's
     * first value (0 when absent) and freeDiscountCount are passed on. Any other kind, or a chosen
     * list that is null, gives null, so no discount row is added.
     */
    private fun createDiscountData(
        multipleDiscountSealed: OptionManager.MultipleDiscount?,
        isActiveDiscount: Boolean = false,
        freeDiscountCount: Int? = null,
        orderFreeDiscountHint: Pair<Int, Boolean>? = null
    ): DiscountViewData? {
        return when (multipleDiscountSealed) {
            is OptionManager.MultipleDiscount.Quantity,
            is OptionManager.MultipleDiscount.Amount,
            is OptionManager.MultipleDiscount.Rate,
            is OptionManager.MultipleDiscount.Bundle -> {
                val discounts = if (isActiveDiscount) {
                    multipleDiscountSealed?.discount?.activeList
                } else {
                    multipleDiscountSealed?.discount?.inactiveList
                }
                discounts?.let {
                    DiscountViewData(it, multipleDiscountSealed?.discount?.guide)
                }
            }
            is OptionManager.MultipleDiscount.FreeOrder -> {
                val discounts = if (orderFreeDiscountHint?.second == true) {
                    multipleDiscountSealed.discount?.activeList
                } else {
                    multipleDiscountSealed.discount?.inactiveList
                }
                discounts?.let {
                    DiscountViewData(
                        it,
                        multipleDiscountSealed.discount?.guide,
                        orderFreeDiscountHint?.first ?: 0,
                        freeDiscountCount
                    )
                }
            }
            else -> null
        }
    }

    private fun applyOrderOption(option: OrderOption, selectOnLoad: Boolean) {
        optionManager.value?.let { manager ->
            manager.update(option)
            val scrollToStock = selectOnLoad && manager.selectQuantity(1)
            if (selectOnLoad) {
                isOptionOpen.updateValue(true)
            }
            updateView(scrollToStock)
        }
    }

    /**
     * Adds one block per group: an optional discount header row followed by that group's stock
     * rows, with positions that let the rows draw as a single card.
     */
    private fun ArrayList<ListItem<*>>.addGroupStocks(groupItemManager: GroupOptionManager) {
        for (stocks in groupItemManager.groupStocks.values) {
            // The group's discount is looked up by the first stock's item number, so an empty
            // group asks with null.
            val multipleDiscountSealed = groupItemManager.getGroupDiscount(stocks.firstOrNull()?.itemNo)

            // hasDiscount follows the discount kind alone, so stock positions assume a header row
            // sits above even when createDiscountData returned null for it.
            val hasDiscount = multipleDiscountSealed !is OptionManager.MultipleDiscount.None
            if (hasDiscount) {
                createDiscountData(
                    multipleDiscountSealed,
                    groupItemManager.isGroupDiscountActive(stocks, true),
                    groupItemManager.getGroupFreeDiscountCount(stocks),
                    groupItemManager.getGroupOrderFreeHint(multipleDiscountSealed, stocks)
                )?.let { discountItemData ->
                    add(DiscountListItem(discountItemData, true))
                }
            }

            val size = stocks.size
            // A lone stock is drawn as BOTTOM under a discount header and as DEFAULT on its own.
            if (size == 1) {
                addAll(stocks.map { item ->
                    StockListItem(
                        item,
                        optionManager.value,
                        if (hasDiscount) StockListItem.Position.BOTTOM else StockListItem.Position.DEFAULT
                    )
                })
                continue
            }

            // For three stocks with a discount header the positions are MIDDLE, MIDDLE, BOTTOM;
            // without one they are TOP, MIDDLE, BOTTOM. With two stocks the first is TOP or MIDDLE
            // and the second BOTTOM.
            addAll(stocks.mapIndexed { i, item ->
                StockListItem(
                    item,
                    optionManager.value,
                    when {
                        i == 0 -> if (hasDiscount) StockListItem.Position.MIDDLE else StockListItem.Position.TOP
                        i == size - 1 -> StockListItem.Position.BOTTOM
                        else -> StockListItem.Position.MIDDLE
                    }
                )
            })
        }
    }

    /**
     * Removing before putting inserts the entry afresh instead of replacing its value in place,
     * which changes where the key sits in maps that keep insertion order.
     */
    private fun MutableMap<Int, ExtraStock>.putExtraStock(key: Int, value: ExtraStock) {
        if (containsKey(key)) {
            remove(key)
        }
        put(key, value)
    }

    /**
     * Applies coupon results returned by the coupon layer, one per stock number, and rebuilds the
     * list once after all of them.
     */
    private fun applyCoupons(coupons: List<CouponResult>) {
        for (couponResult in coupons) {
            // Only the first stock with a matching stockNo is used; when none matches, an applied
            // result changes nothing and a cleared result is skipped.
            val targetStock = optionManager.value?.stocks
                ?.filter { it.stockNo == couponResult.stockNo }
                ?.getOrNull(0)

            val couponNos = couponResult.couponNos
            // 쿠폰 번호가 비어 있으면 적용 해제
            val isCleared = couponNos != null &&
                (couponNos.isEmpty() || (couponNos.size == 1 && couponNos[0].isNullOrEmpty()))

            if (isCleared) {
                targetStock?.couponState = CouponState()
                continue
            }

            val appliedCouponNos = ArrayList<String>()
            // A null couponNos that did not count as cleared leaves an empty applied list.
            appliedCouponNos.addAll(couponNos?.toList() ?: emptyList())

            if (targetStock != null) {
                targetStock.couponState = CouponState(true, appliedCouponNos).apply {
                    this.coupon = couponResult.detail
                }

                // A coupon now applied to the target stock is taken off every other stock: any
                // number equal to the first or second applied number is removed. For example,
                // applying ["A","B"] turns another stock's ["A","C"] into ["C"], and a stock left
                // with none has its coupon state cleared. The result's coupon detail is then
                // merged into each other stock.
                optionManager.value?.stocks
                    ?.filter { it.stockNo != couponResult.stockNo }
                    ?.forEach { stock ->
                        val remainCouponNos = stock.couponState.couponNos.filter {
                            it != appliedCouponNos.getOrNull(0) && it != appliedCouponNos.getOrNull(1)
                        }
                        val stockCouponNos = stock.couponState.couponNos
                        stockCouponNos.clear()
                        stockCouponNos.addAll(remainCouponNos)
                        if (stockCouponNos.isEmpty()) {
                            stock.couponState.clear()
                        }
                        couponResult.detail?.let {
                            stock.couponState.mergeCoupon(it)
                        }
                    }
            }
        }
        updateView()
    }

    private fun setLogin(isLogin: Boolean) {
        cartHelper.setLogin(isLogin)
    }

    // 쿠폰이 적용된 재고를 "상품번호,재고번호" 단위로 구분자(\u007f)와 함께 연결
    private fun buildCouponStockParam(): String {
        // For applied stocks with item 100/stock 5 and item 100/stock 7 the result is "100,5", the
        // separator, "100,7", the separator; no applied stock gives an empty string.
        return StringBuilder().apply {
            optionManager.value?.stocks?.forEach {
                if (it.couponState.isApplied) {
                    append(it.itemNo)
                    append(",")
                    append(it.stockNo)
                    append("\u007f")
                }
            }
        }.toString()
    }

    /**
     * Publishes a new ExtraOptionData holding the same stock, source and selections, so a change
     * made to the selections map in place is sent out again as a new value.
     */
    private fun refreshExtraOption() {
        extraOption.value?.let {
            extraOption.updateValue(ExtraOptionData(it.stock, it.source, it.selections))
        }
    }

    /**
     * Refreshes only the price, shipping and button texts and the two flags, without rebuilding
     * the list; each falls back to false or null when no manager exists.
     */
    private fun updateSummary() {
        isWithDiscountVisible = optionManager.value?.isWithDiscountVisible ?: false
        isSingleOption = optionManager.value?.optionInfo?.isSingleOption ?: false

        buyButtonText.updateValue(optionManager.value?.buyButtonText)
        totalPriceText.updateValue(optionManager.value?.totalPriceText)
        shippingText.updateValue(optionManager.value?.optionInfo?.shippingText)
    }

    /**
     * Requests prices only for a voucher-style selector and only at the level whose children carry
     * the prices.
     */
    private fun requestOptionPrice(optionValue: OptionValue) {
        val selector = optionSelector as? VoucherOptionSelector ?: return

        val firstGroup = selector.optionData?.groups?.get(0)
        // When the first item of the first group has grandchildren, prices sit under depth 1;
        // otherwise under depth 0.
        val hasChildren = firstGroup?.items?.get(0)?.children?.get(0)?.children?.isNotEmpty() == true
        // 하위 옵션이 있으면 1번째, 없으면 0번째 단계
        val isPriceDepth = if (hasChildren) optionValue.depth == 1 else optionValue.depth == 0

        // At the price level, the children of the picked node are the nodes to price; if no node
        // exists at that index the method returns without requesting.
        val selectedNodes: List<OptionNode>? = if (isPriceDepth) {
            selector.getNodes(optionValue.depth)
                .getOrNull(optionValue.index)
                ?.children ?: return
        } else {
            null
        }

        // Nothing is requested when the nodes already hold discount values, so each set of
        // children is priced once. Group options use the group goods code as the item number.
        if (!selectedNodes.isNullOrEmpty() && selectedNodes[0].discounts.value.isNullOrEmpty()) {
            val optionPositions = selector.getPositions(selectedNodes)
            val itemNo = (if (isGroupOption) {
                groupManager?.groupGoods?.goodsCode
            } else {
                goodsCode
            }) ?: ""
            val type = orderOption.value?.type ?: ""
            val price = (orderOption.value?.goods?.price).toString()
            itemOptionRepository.requestOptionPrice(
                selectedNodes,
                itemNo,
                OptionPriceRequest(optionPositions, type, price)
            )
        }
    }

    /**
     * Used after a quantity change on a stock that had a coupon, since the coupon was applied for
     * the earlier quantity.
     */
    private fun cancelCoupon(stock: OptionStock) {
        stock.couponState.clear()
        updateView()
        toastEvent.updateValue(Event(couponCanceledToast()))
    }

    /**
     * Assembles the rows in a fixed order: discount header, benefits, group header and notice, one
     * selector row per option name, text options, gift, notice, divider, stock rows, then branch
     * and sign-up rows. With no manager the list is empty.
     */
    private fun buildItems(): List<ListItem<*>> {
        val items = ArrayList<ListItem<*>>()

        optionManager.value?.let { manager ->
            val multipleDiscountSealed = manager.getMultipleDiscountSealed()
            val isGroup = manager is GroupOptionManager

            // Group options get their discount headers per group in addGroupStocks instead;
            // discountData is published only when this header is built.
            if (!isGroup &&
                multipleDiscountSealed !is OptionManager.MultipleDiscount.None &&
                !manager.optionInfo.hidesDiscount
            ) {
                createDiscountData(
                    multipleDiscountSealed,
                    manager.isDiscountActive(true),
                    manager.freeDiscountCount,
                    manager.getOrderForFreeDiscountAfterHint(multipleDiscountSealed)
                )?.let { discountItemData ->
                    discountData.updateValue(discountItemData)
                    items.add(DiscountListItem(discountItemData, false))
                }
            }

            // Benefits come from the extra-option group found with the default option code and are
            // added only when the list has entries.
            manager.findExtraOptionGroup(defaultOptionCode)?.benefits?.let {
                if (it.any()) {
                    items.add(BenefitListItem(it))
                }
            }

            if (isGroup) {
                val groupItemManager = manager as GroupOptionManager
                items.add(GroupHeaderListItem.create(groupItemManager.groupInfo.headerType, groupItemManager.groupInfo))
                if (manager.hasGroupNotice) {
                    items.add(GroupNoticeListItem())
                }
            }

            val selector = manager.optionSelector
            // Each selector row shows the chosen value's name once one is selected, and the option
            // name before that.
            manager.optionSelector.optionNames.forEachIndexed { index, name ->
                val selectedName = selector.getSelectedName(index)
                items.add(
                    OptionSelectListItem(
                        index,
                        if (selectedName.isNotEmpty()) selectedName else name,
                        selector.getValues(index),
                        selector.isDisabled(index)
                    )
                )
            }

            textOptions?.let {
                items.add(TextOptionListItem(it))
            }

            giftInfo?.let {
                items.add(GiftListItem(it))
            }

            // The notice row needs the notice switch on, the notice visible, notice settings
            // enabled, non-null content and no stocks yet, so it disappears once a stock is added.
            if (noticeEnabled.value == true) {
                if (manager.optionInfo.notice?.isVisible == true &&
                    manager.optionInfo.settings.isNoticeEnabled == true
                ) {
                    if (manager.optionInfo.notice?.content != null && manager.stocks.isEmpty()) {
                        items.add(NoticeListItem(manager.optionInfo.notice?.content))
                    }
                }
            }

            // A divider goes between the upper rows and the stocks only when both exist and the
            // upper part is more than a lone benefit or discount header. With no selector rows and
            // no group notice it is DividerListItem(false), otherwise DividerListItem(true).
            if (manager.stocks.isNotEmpty() && items.isNotEmpty()) {
                val hasOnlyHeader = items.size == 1 &&
                    items.firstOrNull { it is BenefitListItem || it is DiscountListItem } != null

                if (!hasOnlyHeader) {
                    if (manager.optionSelector.optionNames.isEmpty() && (!isGroup || !manager.hasGroupNotice)) {
                        items.add(DividerListItem(false))
                    } else {
                        items.add(DividerListItem(true))
                    }
                }
            }

            if (isGroup) {
                // A failure while building group rows is printed and swallowed, so the rows built
                // so far are still shown.
                runCatching {
                    items.addGroupStocks(manager as GroupOptionManager)
                }.exceptionOrNull()?.printStackTrace()
            } else {
                items.addAll(manager.stocks.map {
                    StockListItem(it, optionManager.value)
                })
            }

            shippingInfo?.let { info ->
                if (info.branchCount > 0) {
                    manager.branchInfo?.let {
                        items.add(DividerListItem(true))
                        items.add(BranchListItem(it.name, it.address, it.seq))
                    }
                }

                if (info.hasSignUp) {
                    val signUp = info.signUp
                    items.add(DividerListItem(true))
                    items.add(SignUpListItem(signUp.type, signUp.title, signUp.message, signUp.url))
                }
            }
        }

        return items
    }

    private fun couponCanceledToast(): ToastData {
        return ToastData(messageResId = 2131821763)
    }

    private fun extraQuantityDialog(): DialogData {
        return DialogData(messageResId = 2131821768)
    }

    /**
     * Formats the limit for the message, for example 1000 as formatted by formatNumber.
     */
    internal fun maxQuantityToast(maxBuyableQuantity: Long): ToastData {
        return ToastData(
            messageResId = 2131821769,
            formatArgs = arrayOf(formatNumber(maxBuyableQuantity))
        )
    }

    fun showBranchSubLayer() {
        shippingInfo?.let {
            subLayer.updateValue(BranchSubLayer(it))
        }
    }

    /**
     * Closes the shipping sub-layer before applying the choice by index and rebuilding the list.
     */
    fun selectShippingOption(shippingOptionValue: ShippingOptionValue) {
        optionTracker.sendClick(OptionClickType.OPTION_VALUE_BUTTON)
        subLayer.updateValue(null)
        shippingInfo?.selectOption(shippingOptionValue.index)
        updateView()
    }

    val defaultOptionCode: String
        get() = optionManager.value?.optionInfo?.defaultOptionCode ?: ""

    /**
     * Does nothing when the quantity is unchanged. The manager returns the result, its limit and
     * whether a discount alert is due.
     */
    fun changeQuantity(stock: OptionStock, quantity: Int) {
        if (stock.quantity == quantity) return

        optionManager.value?.let { manager ->
            val (result, maxQuantity, needDiscountAlert) = manager.changeQuantity(stock, quantity)
            when (result) {
                QuantityResult.SUCCESS -> {
                    // The list is rebuilt when a multiple discount is active now or was active or
                    // unknown before, so the discount header can switch state; when it stayed
                    // inactive only the summary texts are refreshed.
                    val hasDiscount: Boolean
                    if (manager.isDiscountActive(false)) {
                        updateView()
                        hasDiscount = true
                    } else {
                        if (hadDiscount == false) {
                            updateSummary()
                        } else {
                            updateView()
                        }
                        hasDiscount = false
                    }
                    hadDiscount = hasDiscount

                    // Cancelling an applied coupon takes precedence over the discount alert toast,
                    // so only one message is shown.
                    if (stock.couponState.isApplied) {
                        cancelCoupon(stock)
                    } else if (needDiscountAlert) {
                        toastEvent.updateValue(Event(ToastData(messageResId = 2131821766)))
                    }
                }
                QuantityResult.QUANTITY_LIMIT -> {
                    toastEvent.updateValue(Event(maxQuantityToast(maxQuantity.toLong())))
                }
                QuantityResult.EXTRA_FREE_PRICE_QUANTITY_LIMIT -> {
                    dialogEvent.updateValue(Event(extraQuantityDialog()))
                }
                else -> {}
            }
        }
    }

    fun removeStock(stock: OptionStock) {
        optionManager.value?.removeStock(stock)
        updateView()
    }

    /**
     * Returns false with a toast when required text is missing, and false without a toast or
     * refresh when there is no manager; true rebuilds the list and scrolls to the stocks.
     */
    fun applyTextOptions(textOptions: List<TextOption>, textResultList: Map<Int, String>): Boolean {
        val isAllSelect = optionManager.value?.applyTextOptions(textOptions, textResultList)

        if (isAllSelect != null && !isAllSelect) {
            toastEvent.updateValue(Event(ToastData("필수 옵션을 입력하세요.")))
            return isAllSelect
        }
        updateView(isAllSelect == true)
        return isAllSelect ?: false
    }

    /**
     * Resets the show count when the stored day of year differs from today, for example stored 40
     * and today 41 gives count 0 and true. This method never raises the count, so it stays below 3
     * unless it is raised elsewhere.
     */
    fun shouldShowBottomTooltip(): Boolean {
        val lastShownDay = RalmelixPreferenceManager.instance.getBottomBtnTooltipLastShown()
        val today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        if (today != lastShownDay) {
            RalmelixPreferenceManager.instance.setBottomBtnTooltipLastShown(today)
            RalmelixPreferenceManager.instance.setBottomBtnTooltipShowCount(0)
        }
        return RalmelixPreferenceManager.instance.getBottomBtnTooltipShowCount() < 3
    }

    val isGroupOption: Boolean
        get() = groupManager != null

    val groupManager: GroupOptionManager?
        get() = optionManager.value as? GroupOptionManager

    val groupInfo: GroupInfo?
        get() = groupManager?.groupInfo

    /**
     * Data-less results are ignored for every request code. 323 selects a branch by name and
     * sequence, 324 applies coupon results, and 7002 and 7003 continue buying or adding to the
     * cart only on RESULT_OK (-1).
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data == null) return

        if (requestCode == 323) {
            val branchSeq = data.getLongExtra("BrandSeq", 0L)
            val branchName = data.getStringExtra("Name") ?: ""
            if (!TextUtils.isEmpty(branchName)) {
                selectBranch(branchName, branchSeq)
            }
        } else if (requestCode == 324) {
            // Failures while reading the coupon list are swallowed, leaving coupons unchanged.
            runCatching {
                data.getParcelableArrayListExtra<CouponResult>(CouponLayerActivity.couponListKey)?.let {
                    applyCoupons(it)
                }
            }
        } else if (requestCode == 7002 && resultCode == -1) {
            // A non-member login turns the cart helper's login flag on before buying, with a
            // toast.
            if ("nonmember".equals(data.getStringExtra("login_member_type"), ignoreCase = true)) {
                toastEvent.updateValue(Event(ToastData("주문서로 이동합니다.")))
                setLogin(true)
            }
            cartHelper.buy()
        } else if (requestCode == 7003 && resultCode == -1) {
            cartHelper.addToCart()
        }
    }

    val optionSelector: OptionSelector?
        get() = optionManager.value?.optionSelector

    /**
     * Repeated calls with the same value are ignored. Closing also clears the sub-layers, and
     * opening sets the layer state only when the option info asks for auto-expand.
     */
    fun changeOptionOpen(isOpen: Boolean) {
        if (isOptionOpen.value == isOpen) return

        isOptionOpen.updateValue(isOpen)
        if (!isOpen) {
            clearSubLayer()
        }
        if (isOpen) {
            if (optionManager.value?.optionInfo?.isAutoExpand == true) {
                refreshLayerState()
            }
        }
    }

    fun clearSubLayer() {
        subLayer.updateValue(null)
        extraOptionDetail.updateValue(null)
    }

    /**
     * Ignored unless the current manager is a group manager. A sold-out group still loads after
     * the toast.
     */
    fun loadGroupOption(groupGoodsCode: String, selectOnLoad: Boolean) {
        if (!isGroupOption) return

        launch {
            val option = orderOption.value ?: return@launch

            subLayer.updateValue(null)
            if (groupManager?.isSoldOut(groupGoodsCode) == true) {
                toastEvent.updateValue(Event(ToastData(messageResId = 2131821773)))
            }

            val groupOption = option.groupOptions?.firstOrNull { it.goodsCode == groupGoodsCode }

            // Load status goes to optionLoadState, whose observer drives isLoading and the failure
            // toast.
            val result = itemOptionRepository.loadGroupOption(groupGoodsCode, optionLoadState)
            if (result != null && groupOption != null) {
                // The loaded options and stocks are merged into the current OrderOption in place
                // and applied through the existing manager's update, so the manager is not
                // recreated; the layer state is refreshed even when loading fails.
                option.updateGroupOption(groupOption, result.options, result.stocks)
                applyOrderOption(option, selectOnLoad)
            }
            refreshLayerState()
        }
    }

    fun selectBranch(branchName: String, branchSeq: Long) {
        shippingInfo?.setBranch(branchName, branchSeq)
        updateView()
    }

    fun setBranchServiceType(branchServiceType: String?) {
        cartHelper.setBranchServiceType(branchServiceType)
    }

    fun sendAddToCartTag() {
        val screen = GoogleTag.Screen.optionLayer
        val items = optionManager.value?.stocks?.map {
            // The price is truncated to Int for the tag.
            GoogleTag.Item(null, null, null, null, it.itemNo, it.name, it.price.toInt(), it.quantity)
        }
        GoogleTag.sendEcommerce("add_to_cart", screen, items)
    }

    fun markInitial(isInitial: Boolean) {
        this.isInitial = isInitial
    }

    fun sendStockTags() {
        optionManager.value?.stocks?.forEach {
            GoogleTag.sendItem(
                GoogleTag.Action.addToCart,
                null,
                GoogleTag.Screen.optionLayer,
                null,
                null,
                null,
                it.itemNo,
                it.name,
                it.price.toInt(),
                it.quantity
            )
        }
    }

    /**
     * Ignores null and skips re-publishing when option data, extra data, order type and goods code
     * all equal the current value, since a new value would build a new manager and drop the
     * current selections.
     */
    fun setOrderOption(result: OrderOption?) {
        if (result == null) return

        if (result.goods.optionData == orderOption.value?.goods?.optionData &&
            result.goods.extraData == orderOption.value?.goods?.extraData
        ) {
            val currentGoods = orderOption.value?.goods
            if (currentGoods != null &&
                result.goods.orderType == currentGoods.orderType &&
                result.goods.goodsCode == orderOption.value?.goods?.goodsCode
            ) {
                return
            }
        }
        orderOption.updateValue(result)
    }

    val shippingInfo: ShippingInfo?
        get() = optionManager.value?.optionInfo?.shippingInfo

    val textOptions: List<TextOption>?
        get() = optionManager.value?.optionInfo?.textOptions

    fun updateRootGoodsCode(rootGoodsCode: String) {
        this.rootGoodsCode = rootGoodsCode
    }

    /**
     * Warns that the coupon will be dropped before applyExtraOption clears it.
     */
    fun confirmExtraOption() {
        val value = extraOption.value
        if (value != null && value.stock.couponState.isApplied) {
            toastEvent.updateValue(Event(couponCanceledToast()))
        }
        applyExtraOption.invoke()
    }

    fun setGuideDiscountShow(isGuideDiscountShow: Boolean) {
        guideDiscountVisible.updateValue(isGuideDiscountShow)
    }

    /**
     * Same outcomes as applyTextOptions: false with a toast when selection is incomplete, false
     * without refresh when there is no manager, and true rebuilds and scrolls.
     */
    fun selectOption(value1: Int, value2: Int, addPrice: Long): Boolean {
        val isAllSelect = optionManager.value?.selectOption(value1, value2, addPrice)

        if (isAllSelect != null && !isAllSelect) {
            toastEvent.updateValue(Event(ToastData("필수 옵션을 입력하세요.")))
            return isAllSelect
        }
        updateView(isAllSelect == true)
        return isAllSelect ?: false
    }

    fun resetCart() {
        cartHelper.reset()
    }

    fun clearExtraOption() {
        extraOptionDetail.updateValue(null)
        extraOption.updateValue(null)
    }

    /**
     * scrollPosition is the index of the first discount, benefit or stock row, or -1. For rows
     * [selector, selector, divider, stock] it is 3, and any match also sets the layer state to 2.
     */
    fun updateView(scrollToStock: Boolean = false) {
        val items = buildItems()

        val scrollPosition = if (scrollToStock) {
            items.indexOfFirst { it is DiscountListItem || it is BenefitListItem || it is StockListItem }
        } else {
            -1
        }

        listData.updateValue(OptionListData(items, scrollPosition))

        updateSummary()

        if (scrollPosition != -1) {
            changeLayerState(2)
        }
    }

    /**
     * A validation message blocks buy and cart but not gift. When the layer is closed, the first
     * click only opens it, and a second click performs the action; with isBuy true, buy wins over
     * gift.
     */
    fun handleCartBuyClick(isBuy: Boolean, isGift: Boolean = false) {
        val message = optionManager.value?.validate(isBuy) ?: ""
        if (message.isNotEmpty() && !isGift) {
            toastEvent.updateValue(Event(ToastData(message)))
            return
        }

        if (isOptionOpen.value != true) {
            changeOptionOpen(true)
            return
        }

        if (isBuy) {
            cartHelper.buy()
        } else if (isGift) {
            cartHelper.gift()
        } else {
            cartHelper.addToCart()
        }
    }

    /**
     * Only applies while the layer is open: state 1 with no stocks, otherwise 2, which includes
     * the case with no manager.
     */
    fun refreshLayerState() {
        if (isOptionOpen.value == true) {
            val state = if (optionManager.value?.stocks?.isEmpty() == true) 1 else 2
            changeLayerState(state)
        }
    }

    fun showExtraOptionDetail(optionPosition: Int) {
        val stock = extraOption.value?.stock ?: return
        // The extra-option group is looked up by the stock's item number, and the detail shows the
        // selections made so far.
        val group = optionManager.value?.findExtraOptionGroup(stock.itemNo) ?: return
        extraOptionDetail.updateValue(
            ExtraOptionDetail(group, optionPosition, extraOption.value?.selections)
        )
    }

    /**
     * Sold-out values are refused with a toast. A limited extra stock with a positive maximum
     * below the main stock's quantity is refused, for example quantity 5 against a maximum of 3.
     */
    fun selectExtraOptionValue(extraOptionValue: ExtraOptionValue) {
        if (extraOptionValue.isSoldOut) {
            toastEvent.updateValue(Event(ToastData("품절된 상품입니다.")))
            return
        }

        extraOptionDetail.updateValue(null)
        extraOption.value?.let { currentStock ->
            val extraStock = currentStock.source.createExtraStock(extraOptionValue.position, extraOptionValue.index)
            if (!extraStock.isUnlimited &&
                extraStock.maxQuantity > 0 &&
                currentStock.stock.quantity > extraStock.maxQuantity
            ) {
                toastEvent.updateValue(Event(ToastData("재고가 부족합니다.")))
                return
            }

            currentStock.selections.putExtraStock(extraOptionValue.position, extraStock)
            refreshExtraOption()
        }
    }

    /**
     * Builds the coupon download link from this stock's numbers plus two parameters for each other
     * stock that holds coupon detail. Navigation happens only when both the group code and the
     * link are non-empty, going to login first when the user is signed out.
     */
    fun downloadCoupon(stock: OptionStock) {
        val groupCode = stock.couponDownload?.groupCode ?: ""
        val link = stock.couponDownload?.link

        val url = if (link != null) {
            val params = ArrayList<DiscountInfo.Download.Link.Param>()
            optionManager.value?.stocks?.filter { it != stock }?.forEach {
                val detail = it.couponState.coupon
                if (detail != null) {
                    params.add(DiscountInfo.Download.Link.Param(detail.firstNo, detail.firstPrice, detail.firstType))
                    params.add(DiscountInfo.Download.Link.Param(detail.secondNo, detail.secondPrice, detail.secondType))
                }
            }
            link.makeUrl(
                stock.stockNo.toString(),
                stock.quantity.toString(),
                stock.totalPrice.toString(),
                stock.optionPrice.toString(),
                stock.couponState.coupon?.name,
                params
            )
        } else {
            null
        }

        if (groupCode.hasValue() && url != null && url.hasValue()) {
            if (!LoginPreferences.isLoggedIn()) {
                navigationEvent.updateValue(Event(OptionEvent.login()))
            } else {
                navigationEvent.updateValue(
                    Event(
                        OptionEvent.couponDownload(
                            groupCode,
                            url,
                            stock.stockNo,
                            stock.quantity,
                            stock.totalPrice,
                            stock.optionPrice,
                            buildCouponStockParam()
                        )
                    )
                )
            }
        }
    }

    fun openExtraOption(stock: OptionStock) {
        optionManager.value?.findExtraOptionGroup(stock.itemNo)?.let {
            extraOption.updateValue(ExtraOptionData(stock, it))
        }
    }

    /**
     * Replaces the coupon state with a new default one instead of clearing the current object.
     */
    fun cancelStockCoupon(stock: OptionStock) {
        optionTracker.sendClick(OptionClickType.COUPON_CANCEL_BUTTON)
        stock.couponState = CouponState()
        updateView()
    }

    /**
     * An applied coupon asks for confirmation first, because removeExtraStock clears it.
     */
    fun confirmRemoveExtraStock(d: ExtraStockViewData) {
        if (d.stock.couponState.isApplied) {
            dialogEvent.updateValue(
                Event(
                    DialogData(
                        messageResId = 2131821765,
                        onConfirm = { removeExtraStock(d) },
                        showCancel = true
                    )
                )
            )
        } else {
            removeExtraStock(d)
        }
    }

    /**
     * A free extra (price 0) may not exceed the main stock's quantity, for example 3 against a
     * main quantity of 2 opens the dialog. A positive maximum is enforced with a toast. Only an
     * actual change cancels an applied coupon and refreshes the summary texts, without rebuilding
     * the list.
     */
    fun changeExtraQuantity(stock: OptionStock, extraStock: ExtraStock, quantity: Int) {
        if (quantity > stock.quantity && extraStock.price == 0L) {
            dialogEvent.updateValue(Event(extraQuantityDialog()))
            return
        }

        if (extraStock.maxQuantity > 0 && quantity > extraStock.maxQuantity) {
            toastEvent.updateValue(Event(maxQuantityToast(extraStock.maxQuantity.toLong())))
            return
        }

        if (extraStock.quantity != quantity) {
            if (stock.couponState.isApplied) {
                cancelCoupon(stock)
            }
            extraStock.quantity = quantity
            updateSummary()
        }
    }

    /**
     * Empty input removes the selection at that position; otherwise a text stock is stored there.
     * Neither case republishes extraOption.
     */
    fun inputExtraOptionText(optionPosition: Int, input: String?) {
        val optionData = extraOption.value ?: return
        if (input.isNullOrEmpty()) {
            optionData.selections.remove(optionPosition)
        } else {
            optionData.selections.putExtraStock(
                optionPosition,
                optionData.source.createTextStock(optionPosition, 0, input)
            )
        }
    }

    /**
     * Nothing is sent while isFavorite has no value.
     */
    fun requestFavorite(itemNo: String?) {
        when (isFavorite.value) {
            false -> favoriteRequest.updateValue(FavoriteRequest.add(itemNo))
            true -> favoriteRequest.updateValue(FavoriteRequest.delete(itemNo))
            else -> {}
        }
    }

    /**
     * The base list pipeline gets no rows here; the option rows are built by buildItems and
     * published through listData.
     */
    override suspend fun createList(data: OrderOption?): List<ListItem<*>> {
        return emptyList()
    }

    /**
     * Rebuilds the list in every case and returns false when there is no manager.
     */
    fun selectQuantity(quantity: Int): Boolean {
        val isAvailable = optionManager.value?.selectQuantity(quantity) == true
        updateView()
        return isAvailable
    }

    fun showGroupSubLayer() {
        groupInfo?.let {
            isGroupSubLayer.updateValue(true)
            subLayer.updateValue(GroupOptionSubLayer(it))
        }
    }

    /**
     * Clears the stock's coupon, finds the key whose value equals the removed extra stock, and
     * assigns a copy of the map without it. When no entry matches, the key is -1 and nothing else
     * changes.
     */
    fun removeExtraStock(extraStockViewData: ExtraStockViewData) {
        optionTracker.sendClick(OptionClickType.EXTRA_ITEM_DELETE)
        extraStockViewData.stock.couponState.clear()

        val targetKey = extraStockViewData.stock.extraStocks.entries.firstOrNull {
            it.value == extraStockViewData.extraStock
        }?.key ?: -1

        if (targetKey > -1) {
            val stock = extraStockViewData.stock
            stock.extraStocks = extraStockViewData.stock.extraStocks.toMutableMap().apply {
                remove(targetKey)
            }
            updateView()
        }
    }

    fun showOptionValueSubLayer(optionPosition: Int) {
        optionSelector?.let {
            isGroupSubLayer.updateValue(false)
            subLayer.updateValue(OptionValueSubLayer(it, optionPosition))
        }
    }

    fun changeLayerState(value: Int) {
        layerState.value = value
    }

    /**
     * Sold-out values are refused with a toast. Otherwise the sub-layer closes, the value is
     * selected, the layer state and option prices are refreshed, and the list scrolls to the
     * stocks only when the selection completed.
     */
    fun selectOptionValue(optionValue: OptionValue) {
        if (optionValue.isSoldOut) {
            toastEvent.updateValue(Event(ToastData("품절된 상품입니다.")))
            return
        }

        subLayer.updateValue(null)
        val isSelected = optionSelector?.select(optionValue.depth, optionValue.index)
        refreshLayerState()
        requestOptionPrice(optionValue)
        updateView(isSelected == true)
    }

    val giftInfo: GiftInfo?
        get() = optionManager.value?.optionInfo?.giftInfo

    /**
     * The layer state is refreshed before the sub-layer state is cleared.
     */
    fun closeSubLayer() {
        refreshLayerState()
        clearSubLayer()
    }
}
