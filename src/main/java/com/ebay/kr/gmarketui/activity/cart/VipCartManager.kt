/*
 * Turns the item page's current option selection into cart adds, gift orders and direct purchases.
 * The main entry points (addCart, buyNow, buyGift, buyGiftDirectly) run a chain of checks. Each
 * check posts a CartEvent and returns false on failure, which stops the flow. When the checks
 * pass, a coroutine builds an ANNACartRequest and sends it through ItemOptionRepository. The
 * selection is re-read from the view model's selectionStateLiveData on every access, so checks and
 * requests see whatever the sheet holds at call time. Consulting- and rental-priced items instead
 * post a LANDING_URL event whose body is URL-encoded JSON.
 */
package com.ebay.kr.gmarketui.activity.cart

import app.api.result.ResultAction
import logging.AppLogger
import app.cart.AdditionItemOption
import cartparams.CouponParam
import app.cart.GiftType
import app.cart.CartItemRequest
import app.cart.CallBackRequest
import app.cart.ItemOption
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.ebay.kr.ralmelix.apps.RalmelixApplication
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.gmarketui.activity.cart.entity.ANNACartRequest
import com.ebay.kr.gmarketui.activity.cart.entity.AnnaGiftTypes
import com.ebay.kr.gmarketui.activity.cart.entity.BaseCartResponse
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.arch.event.FetchStatus
import com.ebay.kr.vip.presentation.detail.data.ItemResponse
import com.ebay.kr.vip.presentation.option.data.OptionResponse
import com.ebay.kr.vip.presentation.option.data.OrderResponse
import vip.option.model.OrderOptionItem
import com.ebay.kr.vip.presentation.option.repository.ItemOptionRepository
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.vip.utils.AirBridgeProductData
import com.ebay.kr.vip.utils.AirBridgeDataDetail
import com.google.gson.Gson
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.ebay.kr.mage.concurrent.AppDispatchers

/**
 * cartEvent is passed to the GMKTCartManager constructor, and the overrides below return these
 * same LiveData instances.
 */
class VipCartManager(
    private val viewModel: ItemOptionViewModel,
    private val itemOptionRepository: ItemOptionRepository,
    private val cartEvent: MutableLiveData<Event<CartEvent>>,
    private val simpleCartEvent: MutableLiveData<Event<SimpleCartEvent>>,
) : GMKTCartManager(cartEvent) {

    // region Properties
    override val cartEventLiveData: MutableLiveData<Event<CartEvent>>
        get() = cartEvent

    override val simpleCartEventLiveData: MutableLiveData<Event<SimpleCartEvent>>
        get() = simpleCartEvent

    /**
     * This is a getter, not a stored value. Each read goes back to selectionStateLiveData.value,
     * so it is null before any selection exists and can differ between two reads.
     */
    private val optionManager
        get() = viewModel.selectionStateLiveData.value

    private val selectedItem
        get() = optionManager?.context

    /**
     * Sums the quantities across every selected stock row, or gives 0 with no selection. For
     * example, rows of 2 and 3 give 5.
     */
    private val totalQuantity
        get() = optionManager?.items?.sumOf { it.quantity } ?: 0

    private var branchServiceType: ANNACartRequest.SmileFreshType? = null
    /**
     * When true, buyNow skips its own non-member gate. checkLoginRequired still runs before that
     * gate.
     */
    var skipLoginCheck: Boolean = false
    // endregion

    fun setBranchServiceType(_branchServiceType: ANNACartRequest.SmileFreshType?) {
        branchServiceType = _branchServiceType
    }

    // region 검증 함수
    private fun validateQuantity(): Boolean {
        // With no selection state the quantity rules are not checked and the call passes.
        optionManager ?: return true

        val totalCnt = totalQuantity
        // Missing order info falls back to no maximum, a minimum of 0 and a step of 1, so absent
        // limits never block.
        val maxQuantity = selectedItem?.getOrderInfo()?.maxOrderCount ?: Int.MAX_VALUE
        val minQuantity = selectedItem?.getOrderInfo()?.minOrderCount ?: 0
        val incrementUnit: Int = selectedItem?.getOrderInfo()?.value ?: 1
        var errorMessage: CartEvent? = null

        // The when stops at its first match, so at most one message is posted. Example: max 10,
        // min 2, step 2, rows 4 and 3. The total is 7, which is within 10, and both rows are at
        // least 2. But 3 % 2 = 1, so the step message is posted with argument 2.
        when {
            // The maximum is compared with the total over all rows, while the minimum and step
            // rules are tested row by row.
            totalCnt > maxQuantity ->
                errorMessage = CartEvent2(
                    event = CartEventType.SNACK_BAR,
                    snackBarStrId = 2131887528,
                    snackBarStrFormatArgs = listOf(maxQuantity, maxQuantity).toTypedArray()
                )

            optionManager?.items?.any { it.quantity < minQuantity } == true ->
                errorMessage = CartEvent2(
                    event = CartEventType.SNACK_BAR,
                    snackBarStrId = 2131887529,
                    snackBarStrFormatArgs = listOf(minQuantity).toTypedArray()
                )

            (incrementUnit == 0) ->
                AppLogger.e(ArithmeticException("divide by zero"))

            optionManager?.items?.any { it.quantity % incrementUnit != 0 } == true ->
                errorMessage = CartEvent2(
                    event = CartEventType.SNACK_BAR,
                    snackBarStrId = 2131887530,
                    snackBarStrFormatArgs = listOf(incrementUnit).toTypedArray()
                )
        }
        // Any posted error makes this return false, which ends the calling entry point before
        // checkout.
        errorMessage?.let {
            postCartEvent(it)
            return false
        }
        return true
    }

    /**
     * A payOnArrival selection stops the flow with an ALERT. The alert's positive action calls
     * buyGiftDirectly, which reruns only the login check before checking out as a gift.
     */
    private fun checkDeliveryType(): Boolean {
        optionManager ?: return true
        optionManager?.optionState?.let {
            if (it.payOnArrival) {
                postCartEvent(
                    CartEvent2(
                        event = CartEventType.ALERT,
                        message = RalmelixApplication.getInstance().getString(2131887541),
                        positiveAction = { buyGiftDirectly() }
                    )
                )
                return false
            }
        }
        return true
    }

    /**
     * Only gift orders are tested. The condition reads selectedItem rather than the row, so it
     * gives the same answer for every row. With at least one row and an item not typed GIFT, the
     * snackbar is posted. An empty or null list passes.
     */
    private fun checkGiftItems(isGift: Boolean): Boolean {
        optionManager ?: return true
        var errorMessage: CartEvent? = null
        optionManager?.items?.let { list ->
            if (isGift) {
                list.forEach {
                    if (selectedItem?.hasItemType(ItemResponse.ItemType.GIFT) != true) {
                        errorMessage = CartEvent2(
                            event = CartEventType.SNACK_BAR,
                            snackBarStrId = 2131887539
                        )
                        return@forEach
                    }
                }
            }
        }
        errorMessage?.let {
            postCartEvent(it)
            return false
        }
        return true
    }

    /**
     * E_COUPON items map to ECOUPON for a gift or SELF_ECOUPON otherwise. All other items map to
     * SHIPPING or NONE. The result is never null.
     */
    private fun getGiftTypes(isGift: Boolean): GiftType {
        return if (selectedItem?.hasItemType(ItemResponse.ItemType.E_COUPON) == true) {
            if (isGift) AnnaGiftTypes.ECOUPON else AnnaGiftTypes.SELF_ECOUPON
        } else {
            if (isGift) AnnaGiftTypes.SHIPPING else AnnaGiftTypes.NONE
        }
    }

    /**
     * Members always pass. For guests, the when takes the first matching reason in the order
     * written.
     */
    private fun checkLoginRequired(isBuyNow: Boolean, isGift: Boolean): Boolean {
        if (LoginPreferences.isMemberSession()) return true
        var hasOneBuyItem = false
        // 마지막 옵션의 값이 남는다
        optionManager?.items?.forEach {
            hasOneBuyItem = selectedItem?.itemInfo?.itemResponse?.order?.orderPolicy?.isOrderLimit == true
        }

        val errorMessage = when {
            selectedItem?.hasItemType(ItemResponse.ItemType.BIZ_CLUB) == true ->
                getString(2131887537)

            selectedItem?.hasItemType(ItemResponse.ItemType.UNIVERSE_CLUB) == true ->
                getString(2131887536)

            // For a SMILE_PAY item on a plain cart add, this branch still matches and yields null.
            // The later conditions are then never tested and the guest passes.
            selectedItem?.hasItemType(ItemResponse.ItemType.SMILE_PAY) == true ->
                if (isBuyNow || isGift) getString(2131887538) else null

            selectedItem?.itemInfo?.itemResponse?.order?.orderPolicy?.isLoginRequired == true ->
                getString(2131887533)

            hasOneBuyItem -> getString(2131887535)

            selectedItem?.hasItemType(ItemResponse.ItemType.E_COUPON) == true ->
                getString(2131887532)

            !isGift && selectedItem?.itemInfo?.itemResponse?.order?.orderPolicy?.isAdult == true ->
                getString(2131887531)

            isGift -> if (selectedItem?.getOptionSummary() != null)
                getString(2131887534) else null

            else -> null
        }

        // The message travels in a LOGIN_ACTION event together with isGift, and the entry point
        // stops.
        errorMessage?.let {
            postCartEvent(
                CartEvent2(
                    event = CartEventType.LOGIN_ACTION,
                    message = it,
                    isGift = isGift
                )
            )
            return false
        }
        return true
    }

    /**
     * Runs in a new CoroutineScope on the default dispatcher, not bound to any lifecycle. The
     * request is built with a non-null gift type, so createRequest leaves the tracking fields
     * unset. A missing selection ends the coroutine with nothing posted.
     */
    private fun checkOut(isGift: Boolean, connectionKey: String? = null) {
        CoroutineScope(AppDispatchers.defaultDispatcher).launch {
            val request = createRequest(getGiftTypes(isGift)) ?: return@launch
            // When the repository returns null, none of the response handling below runs.
            itemOptionRepository.addToCartOrCheckOut(request, viewModel.fetchEvent)?.apply {
                trackingInfo = (
                    BaseCartResponse.RequestInfo(
                        giftType = getGiftTypes(isGift),
                        isConvertToastToSnackBar = true,
                    )
                )
                // Checkout applies the response with false, while addCart passes true.
                optionManager?.applyCartResponse(this, false)
                if (isSuccess == true && isGift) {
                    viewModel.onGiftCheckedOut()
                }
                // onComplete receives the response and the optional connectionKey. This applies to
                // gift checkouts and plain checkouts alike.
                onComplete(this, connectionKey)
            }
        }
    }

    /**
     * canCartIn is true only when isSoldOut is present and false. Missing item data counts as not
     * buyable.
     */
    private fun checkBuyable(isGift: Boolean, isBuyNow: Boolean): Boolean {
        val options = optionManager?.items
        var canCartIn: Boolean? = optionManager?.context?.itemInfo?.itemResponse?.commonContext?.item?.isSoldOut?.not()

        if (canCartIn == null) {
            canCartIn = false
        }

        val isOptionEmpty = options?.isEmpty() == true

        // Checked in order. An empty selection gives one of two snackbars depending on canCartIn.
        // A gift with too many rows shows the option summary's limitText, or an empty string when
        // it is absent. A buy-now E_COUPON with too many rows shows an alert. Once rows exist,
        // sold-out status is not checked here.
        val buyableResult = when {
            isOptionEmpty && canCartIn ->
                CartEvent2(
                    event = CartEventType.SNACK_BAR,
                    snackBarStrId = 2131887518
                )

            isOptionEmpty && !canCartIn ->
                CartEvent2(
                    event = CartEventType.SNACK_BAR,
                    snackBarStrId = 2131887519
                )

            // Example: three rows with limitCount 2 give 3 > 2, so the gift is blocked.
            isGift && isMultipleOrder() ->
                CartEvent2(
                    event = CartEventType.SNACK_BAR,
                    message = selectedItem?.getOptionSummary()?.limitText ?: ""
                )

            selectedItem?.hasItemType(ItemResponse.ItemType.E_COUPON) == true &&
                isBuyNow &&
                isMultipleOrder() ->
                CartEvent2(
                    event = CartEventType.ALERT,
                    message = getString(2131887526)
                )

            else -> null
        }

        buyableResult?.let {
            postCartEvent(it)
            return false
        }
        return true
    }

    /**
     * Pairs each selected option with the name at the same index in optionNames, so optionNames
     * must be at least as long as selectedOptions. A null selection is kept, with a null value.
     */
    private fun createOptionList(stock: OrderOptionItem): List<CallBackRequest.OptionData> {
        val optionList = mutableListOf<CallBackRequest.OptionData>()
        stock.selectedOptions.forEachIndexed { index, item ->
            optionList.add(
                CallBackRequest.OptionData(
                    name = stock.optionNames[index],
                    value = (item as OptionResponse.OptionDetail?)?.getOptionName()
                )
            )
        }
        return optionList
    }

    /**
     * Returns null when the group has no options. Each option is cast to OptionText and given the
     * entry of selectedByKey at its position as its value.
     */
    private fun createOptionsFromDetails(stock: OrderOptionItem): List<CallBackRequest.OptionData>? {
        return stock.optionGroup.options?.let { details ->
            details.mapIndexed { index, item ->
                CallBackRequest.OptionData(
                    name = (item as OptionResponse.Option.OptionText).optionName,
                    value = stock.optionGroup.selectedByKey[index] as String?
                )
            }
        }
    }

    /**
     * Returns null rather than an empty list when no coupon is applied.
     */
    private fun createCouponList(stock: OrderOptionItem): List<CouponParam>? {
        val couponList = mutableListOf<CouponParam>()
        stock.couponState.coupon?.applyCoupons?.forEach { coupon ->
            couponList.add(
                CouponParam(
                    couponMasterNo = coupon.masterNoSub
                )
            )
        }
        return couponList.takeIf { it.isNotEmpty() }
    }

    private fun isMultipleOrder(): Boolean {
        // Example: two stock rows and no limitCount gives 2 > 1, which counts as a multiple
        // order.
        val currentOptionsSize = optionManager?.items?.size ?: 0
        val purchaseQtyMax =
            selectedItem?.getOptionSummary()?.limitCount ?: 1
        return currentOptionsSize > purchaseQtyMax
    }

    /**
     * Consulting-price path. Each row becomes a map of itemNo, qty and options, with text options
     * first and then selected options.
     */
    private fun launchLandingUrlWithOptions(stocks: List<OrderOptionItem>) {
        val returnUrl = selectedItem?.itemInfo?.info?.orderRequest?.myPageUrl
        val salesType = selectedItem?.itemInfo?.info?.orderRequest?.isCsPlatformUseItem
        val items = mutableListOf<MutableMap<String, Any?>>()
        stocks.forEach { stock ->
            val itemData: MutableMap<String, Any?> = mutableMapOf(
                "itemNo" to stock.key,
                "qty" to stock.quantity
            )

            val options = mutableListOf<CallBackRequest.OptionData>().apply {
                createOptionsFromDetails(stock)?.let { addAll(it) }
                addAll(createOptionList(stock))
            }
            // options is always set, even when empty, unlike the rental path, which sends null.
            itemData["options"] = options

            // The consulting price params are merged into each row's map last. A param named
            // itemNo, qty or options would replace that entry.
            optionManager
                ?.context
                ?.itemInfo
                ?.info
                ?.priceInfo
                ?.consultingPrice
                ?.params
                ?.forEach {
                    itemData[it.key] = it.value
                }
            items.add(itemData)
        }
        // The whole request is serialized with Gson, URL-encoded as UTF-8 and prefixed with
        // jsonParams=. It is posted as LANDING_URL, with cbpUrl as the redirect target.
        CallBackRequest(
            closeUrl = "shopapp://webview?action=close",
            myPageUrl = returnUrl,
            appType = "A",
            isCsPlatformUseItem = salesType,
            items = items
        ).also { params ->
            val redirectionUrl = optionManager
                ?.context
                ?.itemInfo
                ?.info
                ?.orderRequest
                ?.cbpUrl
            postCartEvent(
                CartEvent2(
                    event = CartEventType.LANDING_URL,
                    resultAction = ResultAction(
                        redirectBody = "jsonParams=" + URLEncoder.encode(
                            Gson().toJson(params),
                            "UTF-8"
                        ),
                        redirectUrl = redirectionUrl,
                    )
                )
            )
        }
    }

    /**
     * Rental-price path. It uses typed ItemData with the stock's rental fields per row instead of
     * a free map, and it carries no consulting params and no isCsPlatformUseItem.
     */
    private fun launchLandingUrl(stocks: List<OrderOptionItem>) {
        val returnUrl = selectedItem?.itemInfo?.info?.orderRequest?.myPageUrl
        val items = mutableListOf<CallBackRequest.ItemData>()
        stocks.forEach { stock ->
            items.add(
                CallBackRequest.ItemData(
                    itemNo = stock.key,
                    period = stock.rental.dutyUseDays,
                    amount = stock.rental.monthRentalPrice,
                    monthFee = stock.rental.contractAmount,
                    qty = stock.quantity,
                    options = mutableListOf<CallBackRequest.OptionData>().apply {
                        createOptionsFromDetails(stock)?.let { addAll(it) }
                        addAll(createOptionList(stock))
                    }.takeIf { it.isNotEmpty() }
                )
            )
        }
        CallBackRequest(
            closeUrl = "shopapp://webview?action=close",
            myPageUrl = returnUrl,
            appType = "A",
            items = items
        ).also { params ->
            val redirectionUrl = optionManager
                ?.context
                ?.itemInfo
                ?.info
                ?.orderRequest
                ?.cbpUrl
            postCartEvent(
                CartEvent2(
                    event = CartEventType.LANDING_URL,
                    resultAction = ResultAction(
                        redirectBody = "jsonParams=" + URLEncoder.encode(Gson().toJson(params), "UTF-8"),
                        redirectUrl = redirectionUrl,
                    )
                )
            )
        }
    }

    /**
     * Returns true when it has handled the order by posting a landing URL, and callers then skip
     * checkOut. An empty cbpUrl returns false before the price type is read, so such items take
     * the normal checkout. A null cbpUrl does not trigger this.
     */
    private fun checkPriceType(): Boolean {
        if (selectedItem?.itemInfo?.info?.orderRequest?.cbpUrl?.isEmpty() == true) return false
        if (OrderResponse.OrderPolicy.Price.PriceType.Consulting == selectedItem?.itemInfo?.info?.priceInfo?.priceType) {
            // Returns true even when items is null and nothing is posted.
            optionManager?.items?.let { launchLandingUrlWithOptions(it) }
            return true
        }
        if (OrderResponse.OrderPolicy.Price.PriceType.Rental == selectedItem?.itemInfo?.info?.priceInfo?.priceType) {
            optionManager?.items?.let { launchLandingUrl(it) }
            return true
        }
        return false
    }
    // endregion

    // region 서버 전송용 모델 생성
    private fun createRequest(giftTypes: GiftType?): ANNACartRequest? {
        // Shadows the property so the whole request is built from one snapshot of the selection,
        // instead of re-reading the LiveData on each use.
        val optionManager = optionManager ?: return null
        return ANNACartRequest(
            items = mutableListOf<CartItemRequest>().apply {
                optionManager.items.forEachIndexed { index, stock ->
                    // 쿠폰 정보
                    val coupons = createCouponList(stock)
                    // 옵션 정보
                    val stockOptions = createStockOptions(stock).takeIf { it.isNotEmpty() }
                    // sortNo is the row's position in the selection.
                    val itemRequest = CartItemRequest(
                        itemNo = stock.key,
                        quantity = stock.quantity,
                        orderCoupons = coupons,
                        additions = stockOptions,
                        options = createOptionItems(stock).takeIf { it.isNotEmpty() },
                        sortNo = index,
                        exposableBind = 0,
                    ).apply {
                        // Unit price as an integer. The total is truncated to Int, then divided
                        // with integer division. For example, 10000 over 3 gives 3333.
                        this.price = stock.getTotalPrice().toInt() / stock.quantity
                    }
                    add(itemRequest)
                }
            },
            cartPid = getPbidFromCookie(),
            giftType = giftTypes,
            smileFreshType = optionManager.context?.itemInfo?.itemResponse?.order
                ?.smileFreshType
                ?: ANNACartRequest.SmileFreshType.UNKNOWN
        ).apply {
            // Only a plain cart add passes a null gift type. In that case the tracking lists are
            // built from this request's own items; checkouts leave them unset.
            if (giftTypes != null) return@apply
            // 즉시 구매 아닌경우 필요한 데이터
            pendingItems = createITracking(this@apply.items)
            pendingPid = createFacebookSDKContent(this@apply.items)
        }
    }

    // AirBridge's product list of a cart add: one entry a request line (a missing quantity counts as 1).
    private fun createITracking(items: List<CartItemRequest>): ArrayList<AirBridgeDataDetail> =
        items.mapTo(ArrayList()) {
            AirBridgeDataDetail(it.itemNo?.toLongOrNull(), it.itemNo, it.price?.toFloat(), it.quantity ?: 1)
        }

    // Facebook's content list of a cart add: [{"id": "A","quantity":5},...], lines of one item
    // number summed in first-seen order.
    private fun createFacebookSDKContent(items: List<CartItemRequest>): String =
        items.groupBy { it.itemNo }.entries.joinToString(",", "[", "]") { (itemNo, lines) ->
            "{\"id\": \"$itemNo\",\"quantity\":${lines.sumOf { it.quantity ?: 0 }}}"
        }

    /**
     * A single line of one unit with no options or coupons. smileFreshType comes from the current
     * selection's item, not from itemNo.
     */
    private fun createSimpleRequest(itemNo: String?, qty: Int): ANNACartRequest {
        return ANNACartRequest(
            items = listOf(CartItemRequest(itemNo, qty)),
            cartPid = getPbidFromCookie(),
            giftType = null,
            smileFreshType = optionManager?.context
                ?.itemInfo?.itemResponse?.order
                ?.smileFreshType
                ?: ANNACartRequest.SmileFreshType.UNKNOWN
        )
    }

    /**
     * The checks run in this order: login, buyable, quantity.
     */
    fun addCart(connectionKey: String? = null) {
        if (!checkLoginRequired(isBuyNow = false, isGift = false)) return
        if (!checkBuyable(isGift = false, isBuyNow = false)) return
        if (!validateQuantity()) return

        // The call is ignored while the shared fetchEvent reports LOADING.
        if (viewModel.fetchEvent.value?.value == FetchStatus.LOADING) return
        CoroutineScope(AppDispatchers.defaultDispatcher).launch {
            val cartInRequest = createRequest(null) ?: return@launch
            itemOptionRepository.addToCartOrCheckOut(cartInRequest, viewModel.fetchEvent)?.apply {
                // The AirBridge total multiplies each truncated unit price by its quantity. For
                // example, 3333×3 plus 500×2 gives 10999.
                trackingInfo = (
                    BaseCartResponse.RequestInfo(
                        totalPrice = optionManager?.totalPrice()?.toDouble(),
                        faceBookSDKContent = cartInRequest.pendingPid,
                        airBridgeProductData = AirBridgeProductData(
                            cartInRequest.pendingItems
                                ?.sumOf { (it.price?.toInt() ?: 0) * (it.quantity ?: 1) }
                                ?.toFloat(),
                            cartInRequest.pendingItems,
                            null
                        ),
                        isConvertToastToSnackBar = true
                    )
                )
                // The cart-add response is applied with true, and only a successful add notifies
                // the view model.
                optionManager?.applyCartResponse(this, true)
                if (isSuccess == true) {
                    viewModel.onCartAdded()
                }
                onComplete(this@apply, connectionKey)
            }
        }
    }

    /**
     * Runs no checks and always requests quantity 1. If a view is given, the result is announced
     * on it before the simple completion handler runs.
     */
    fun addToCartSimple(itemNo: String?, connectionKey: String? = null, viewFrom: View? = null) {
        CoroutineScope(AppDispatchers.defaultDispatcher).launch {
            val request = createSimpleRequest(itemNo, 1)
            itemOptionRepository.addToCartSimple(request, viewModel.fetchEvent)?.apply {
                if (viewFrom != null) {
                    viewFrom.announceCartResult(this)
                }
                onCompleteSimpleCart(this, connectionKey)
            }
        }
    }

    /**
     * The checks run in this order: buyable, gift items, login, delivery type, quantity. Only when
     * checkPriceType did not post a landing URL does the gift checkout run.
     */
    fun buyGift() {
        if (!checkBuyable(isGift = true, isBuyNow = false)) return
        if (!checkGiftItems(isGift = true)) return
        if (!checkLoginRequired(isBuyNow = false, isGift = true)) return
        if (!checkDeliveryType()) return
        if (!validateQuantity()) return
        if (!checkPriceType()) {
            checkOut(isGift = true)
        }
    }

    fun buyGiftDirectly() {
        // 선물 하기의 경우 상품의 즉시 구매 가능여부 따로 검증 하지 않는다
        if (!checkLoginRequired(isBuyNow = true, isGift = true)) return

        checkOut(isGift = true)
    }

    /** Whether the buyer continues as a non-member: the order then skips the login check ([skipLoginCheck]). */
    var isNonMember: Boolean
        get() = skipLoginCheck
        set(value) {
            skipLoginCheck = value
        }

    /** Goes on with the order after the login page returned ([buyNow]). */
    fun proceedOrder() = buyNow()

    /** Goes on with a reserved order after the login page returned: checks the items out under [connectionKey]. */
    fun proceedReservation(connectionKey: String?) = checkOut(false, connectionKey)

    /** The option sheet's primary button: buy now ([buyNow]). */
    fun performPrimaryAction() = buyNow()

    /** The option sheet's secondary button: add to the cart ([addCart]). */
    fun performSecondaryAction() = addCart()

    /**
     * A footer button by its category code ([FooterResponse.BottomButtonCategoryType] names):
     * CART adds to the cart, GIFT buys as a gift, any other code buys now.
     */
    fun performAction(actionCode: String) {
        // Matching is exact and case-sensitive. Any other code, including an empty one, buys now.
        when (actionCode) {
            "CART" -> addCart()
            "GIFT" -> buyGift()
            else -> buyNow()
        }
    }

    /**
     * A static module's cart button: adds the item it names ([extraValue], its item number) to the
     * cart under the module's connection key ([addToCartSimple]).
     */
    fun onButtonClick(view: View?, extraValue: String?, connectionKey: String?) {
        // extraValue goes into the request unchanged as the item number. A null value is sent as
        // null.
        addToCartSimple(extraValue, connectionKey, view)
    }

    /** [onButtonClick], as the item page's action handler calls it. */
    fun onClick(view: View?, extraValue: String?, connectionKey: String?) = onButtonClick(view, extraValue, connectionKey)

    /**
     * The same checks as addCart, but with isBuyNow = true, which adds the SMILE_PAY and E_COUPON
     * multi-row rules.
     */
    fun buyNow() {
        if (!checkLoginRequired(isBuyNow = true, isGift = false)) return
        if (!checkBuyable(isGift = false, isBuyNow = true)) return
        if (!validateQuantity()) return
        /*
        * 회원이 아닐시 회원 확인 코드
        */
        if (LoginPreferences.isMemberSession().not() && skipLoginCheck.not()) {
            postCartEvent(
                CartEvent2(
                    event = CartEventType.LOGIN_ACTION,
                    message = null,
                    loginRequestCode = 7002,
                )
            )
            return
        }
        // As with gifts, checkout runs only when no landing URL was posted.
        if (!checkPriceType()) {
            checkOut(isGift = false)
        }
    }
    // endregion

    // region 서버 전송용 옵션 매핑
    fun createStockOptions(stock: OrderOptionItem): List<AdditionItemOption> =
        stock.childItems.mapNotNull {
            // One AdditionItemOption per child entry, built from that child's option number, type
            // name, quantity and custom text. The lambda never returns null, so mapNotNull drops
            // nothing.
            val combo = it.value
            return@mapNotNull AdditionItemOption(
                additionNo = combo.option.optionNo,
                additionType = combo.type.name,
                quantity = combo.quantity,
                textValue = combo.customText
            )
        }

    /**
     * Options are emitted in this order: selected options with null entries skipped, then text
     * options typed TEXT with their entered value, then one CALCULATION entry when optionInfo is
     * present.
     */
    fun createOptionItems(stock: OrderOptionItem): List<ItemOption> {
        val optionParams = mutableListOf<ItemOption>()
        stock.selectedOptions.forEach {
            if (it != null) {
                // Each selected option is cast to OptionDetail, and its type is sent by name from
                // getOptionTypeValue.
                val option = ItemOption(null, null, (it as OptionResponse.OptionDetail).optionNo, it.getOptionTypeValue()?.name, null)
                optionParams.add(option)
            }
        }
        stock.optionGroup.options?.let {
            it.forEachIndexed { index, textOption ->
                optionParams.add(
                    ItemOption(
                        null,
                        null,
                        (textOption as OptionResponse.Option.OptionText).optionNo,
                        "TEXT",
                        stock.optionGroup.selectedByKey[index] as String?
                    )
                )
            }
        }
        stock.optionInfo?.let { calcOption ->
            optionParams.add(
                ItemOption(
                    stock.quantityInfo.a[0],
                    stock.quantityInfo.a[1],
                    calcOption.optionNo,
                    "CALCULATION",
                    null
                )
            )
        }
        // Returns a read-only copy, so later changes to the builder list do not reach the request.
        return optionParams.toList()
    }
    // endregion

    private fun getString(resourceId: Int): String =
        runCatching {
            // If the lookup throws, the fixed fallback string is used instead.
            RalmelixApplication.getInstance().getString(resourceId)
        }.getOrNull() ?: RalmelixApplication.getInstance().getString(2131887527)
}
