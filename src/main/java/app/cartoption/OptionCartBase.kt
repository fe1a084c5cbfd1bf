package app.cartoption

import androidx.lifecycle.MutableLiveData
import com.ebay.kr.mage.common.extension.updateValue
import app.arch.event.OneShotEvent
import app.detail.payment.PaymentInfo
import app.item.detail.ItemDetailState
import app.item.detail.ItemInfoMapper
import app.option.selection.OptionTreeModel
import com.ebay.kr.gmarketui.activity.cart.entity.ANNACartResponse
import com.ebay.kr.vip.presentation.detail.data.RelatedItem
import com.ebay.kr.vip.presentation.option.data.OptionResponse
import com.ebay.kr.vip.presentation.option.data.OrderResponse
import com.ebay.kr.vip.presentation.option.events.StockEvent
import com.ebay.kr.vip.presentation.option.viewmodels.OptionItemState
import vip.option.model.OrderOptionItem

/**
 * 장바구니에 담을 옵션 상품 목록과 상품별 프로모션 규칙을 관리함
 */
open class OptionCartBase(
    d: ItemInfoMapper
) {
    var viewModel: OptionItemState? = null
    @JvmField
    var optionState: PaymentInfo? = null
    private var bundleCount = 0
    private var sequence = 0
    val items = ArrayList<OrderOptionItem>()
    val extraOptionsByKey = HashMap<String, OptionTreeModel>()

    /** The extra option trees by goods code ([extraOptionsByKey]), as an extra option title looks its group up. */
    val groups: HashMap<String, OptionTreeModel>
        get() = extraOptionsByKey
    val rulesByKey = HashMap<String, OptionItemBase>()
    val events = MutableLiveData<OneShotEvent<StockEvent>>()

    /** The cart's stock results ([events]), which the option sheet's view model observes once the cart is added. */
    val addToCartEvent: MutableLiveData<OneShotEvent<StockEvent>>
        get() = events
    var enabled = true

    /**
     * 현재 작업 중인 컨텍스트
     */
    @JvmField
    val context = ItemDetailState(d, this, this)

    /**
     * A product without any options starts with one item of quantity 1.
     */
    init {
        if (needsNoOptions()) {
            addItem(context.itemOptions.createOrderItem(1))
        }
        context.run {
            extraOptions.also {
                extraOptionsByKey[goodsCode] = it
            }
        }
        registerRule(d.info.rule)
    }

    open fun defaultOption(): RelatedItem? = null

    /**
     * @param clear true이면 규칙에 따른 각 항목의 할인 금액을 다시 계산함
     */
    open fun hasSelectableItem(clear: Boolean): Boolean {
        return applyRule(items, clear)
    }

    /**
     * A null or unknown key falls back to ExtraOptionItem, whose check in applyRule is always
     * false.
     */
    fun getRule(key: String?) = rulesByKey[key]?: ExtraOptionItem()

    /**
     * @param clear true이면 각 항목의 adjustment를 규칙에 맞게 다시 설정함
     * @return 첫 항목의 규칙 조건을 충족하면 true
     */
    fun applyRule(orderItems: ArrayList<OrderOptionItem>, clear: Boolean) = getRule(orderItems.firstOrNull()?.key).run rule@{
        var canConsume = when (this) {
            is StockOptionItem, is TextOptionItem -> {
                // 금액 기준 규칙: 담은 상품 금액 합계를 threshold와 비교
                val totalSum =
                    orderItems.fold(0L) { c0, c1 -> c0 + c1.addPrice * c1.quantity }
                // A missing threshold counts as 0, so any total qualifies. For example, addPrice
                // 1000 × 3 = 3000 against a threshold of 5000 gives false.
                totalSum >= (order?.threshold?.toInt() ?: 0)
            }
            is ShippingOptionItem, is SelectOptionItem,
            is CouponOptionItem -> {
                val totalSum =
                    orderItems.fold(0) { c0, c1 -> c0 + c1.quantity }
                // Count rule: the total quantity is compared with threshold.
                totalSum >= (order?.threshold?.toInt() ?: 0)
            }
            else -> false
        }
        if (clear) {
            // The gift allowance is computed once before the loop and also kept in bundleCount.
            var giftable = countFreeItems(orderItems).also {
                bundleCount = it
            }
            // Walks from last to first, so items at the end of the list use up the coupon gift
            // allowance first.
            orderItems.listIterator(orderItems.size).run {
                while (hasPrevious()) {
                    previous().apply {
                        // Every item is reset, even when the rule is not met.
                        adjustment = 0
                        val unit = order?.unit?.toInt() ?: 0
                        if (canConsume) {
                            when (this@rule) {
                                is StockOptionItem
                                    , is TextOptionItem
                                    , is ShippingOptionItem
                                    , is SelectOptionItem ->
                                    adjustment = -(unit * quantity).toLong()
                                is CouponOptionItem -> {
                                    /**
                                     * 남은 증정 가능 수량 안에서 이 항목에 적용할 수량을 구하고
                                     * 그 수량만큼 할인 금액을 설정
                                     */
                                    val quantity = quantity.takeIf { it < giftable }
                                        ?: run { giftable }
                                    // This applies min(quantity, giftable). For example, quantity
                                    // 3 with giftable 2 applies 2, leaving 0; with count 1 and
                                    // unit 500 the adjustment is -1000.
                                    giftable -= quantity
                                    adjustment = -(quantity * count!!.toInt() * unit)
                                        .toLong()
                                }
                                is ExtraOptionItem -> {
                                    // 적용되지 않음
                                    adjustment = 0
                                }
                            }
                        }
                    }
                }
            }
        }
        canConsume
    }

    /**
     * Only a CouponOptionItem with a nonzero threshold gives free items, by integer division: 7
     * units at threshold 3 give 2.
     */
    fun countFreeItems(orderItems: ArrayList<OrderOptionItem>)
        = getRule(orderItems.firstOrNull()?.key).let { rule ->
        rule.order?.threshold?.toInt()?.takeIf { rule is CouponOptionItem && it != 0 }?.let { threshold ->
            sumQuantity(orderItems) / threshold
        } ?: 0
        }

    /**
     * Each item's total includes the totals of its child items.
     */
    fun totalPrice() = items.fold(0L) { total, item ->
        total + item.totalPrice.plus(item.childItems.values.fold(0L) { sum, item ->
            sum + item.totalPrice
        })
    }

    /**
     * Whether the shown price was worked out here from the items ([calculateTotalPrice]) because
     * the order policy gave no sale price; the option sheet's view model sets it.
     */
    var isCalculatedPrice = false

    /** The option group header row the sheet shows open, kept as its list is built; null when none is. */
    var selectedHeader: com.ebay.kr.vip.presentation.option.viewmodels.OptionItemState2? = null

    /** The items' total ([totalPrice]), as the option sheet shows it when it calculates the price. */
    fun calculateTotalPrice() = totalPrice()

    /**
     * Whether the item cannot be bought now (it is sold out): the option sheet then shows a price
     * of 0, no discount and no option rows.
     */
    fun isUnavailable(): Boolean = context.itemInfo.itemResponse.commonContext?.item?.isSoldOut == true

    // 계산형·텍스트 옵션과 선택 옵션이 모두 없는 상품인지 여부
    fun needsNoOptions() = with(context) {
        // Comparing with != true treats a missing response or list as having no such option.
        optionResponse?.optionNames?.contains(OptionResponse.OptionType.CALCULATION) != true
                && optionResponse?.optionNames?.contains(OptionResponse.OptionType.TEXT) != true
                && !hasOptions() && itemInfo.itemResponse.optionList?.isNotEmpty() != true
    }

    /**
     * 같은 key의 항목들을 목록 앞으로 모은 뒤 새 항목을 맨 앞에 추가함
     * @return 등록, 등록 실패 여부 반환
     */
    fun addItem(d: OrderOptionItem): Boolean {
        // Duplicates are judged by OrderOptionItem equality and rejected with ALREADY_ADDED.
        if (items.contains(d)) {
            events.updateValue(OneShotEvent(
                    StockEvent.ALREADY_ADDED
                )
            )
            return false
        }
        // The quantity limit is skipped for products without options.
        if (!canAddQuantity(d.quantity, d) && !needsNoOptions()) {
            events.updateValue(OneShotEvent(
                    StockEvent.QUANTITY_LIMIT
                )
            )
            return false
        }
        // Indexes come from an ever-increasing counter and are never reused.
        d.index = sequence++
        d.detail = defaultOption()
        if (items.isNotEmpty()) {
            var key: String? = null
            val pick = d.key
            items.forEach {
                // key is set to the new item's key on each comparison. Items sharing that key move
                // to the front in their order, with the new item ahead of them: [A1, B1, A2] plus
                // A3 gives [A3, A1, A2, B1]. The return exits addItem.
                if (it.key == pick.also { key = it }) {
                    val range = ArrayList<OrderOptionItem>()
                    items.forEach {
                        if (it.key == key) {
                            range.add(it)
                        }
                    }
                    items.removeAll(range)
                    items.addAll(0, range)
                    items.add(0, d)
                    return true
                }
            }
        }
        // With an empty list or no matching key, the new item goes first.
        items.add(0, d)
        return true
    }
    open fun canAddQuantity(count: Int, d: OrderOptionItem): Boolean {
        context.run {
            // The stock check runs when orderInfo is null or limited. The sum is count plus the
            // other items' quantities; d itself is excluded by identity. For example, minQuantity
            // 10, others 6 and count 5 give 11, so false.
            if (orderInfo == null || orderInfo?.limited == true) {
                val stock = minQuantity
                items.fold(count) { acc, value ->
                    if (value !== d)
                        acc + value.quantity
                    else
                        acc
                }.let { sum -> if (stock < sum) return false }
            }
        }
        return true
    }
    fun applyCartResponse(response: ANNACartResponse, clear: Boolean) {
        // On success with clear, option products empty the cart, while a product without options
        // keeps its single item and only has its coupon deselected.
        if (response.isSuccess == true && clear) {
            if (!needsNoOptions()) {
                items.clear()
            } else {
                items.getOrNull(0)?.couponState?.run {
                    selected = false
                    coupon = null
                }
            }
            return
        }
        response.details?.forEach {
            // requestKey is used as an index into items; out-of-range keys and empty messages are
            // ignored.
            items.getOrNull(it.requestKey)?.let { item ->
               it.message?.let { message ->
                   if (message.isNotEmpty()) {
                       item.message.updateValue(it.message)
                   }
               }
            }
        }
    }

    fun hasExtraOptions() = viewModel != null

    /*
     * The names the option sheet's view model (ItemOptionViewModel) reads the cart by.
     */

    /** The working context ([context]): the item's options, prices and goods code. */
    val optionInfo: ItemDetailState
        get() = context

    /** The item page's module data ([context]): its footer buttons and options. */
    val moduleData: ItemDetailState
        get() = context

    /** The rule registered for a goods code, which decides the section box shown above its rows ([getRule]). */
    fun displayItemFor(key: String?): OptionItemBase = getRule(key)

    /** Whether [orderItems] meet their rule, so the section box shows its active texts ([applyRule]). */
    fun useActiveList(orderItems: ArrayList<OrderOptionItem>, clear: Boolean): Boolean = applyRule(orderItems, clear)

    /** Whether the cart's items meet their rule ([hasSelectableItem]). */
    fun useActiveList(clear: Boolean): Boolean = hasSelectableItem(clear)

    /** Whether [item] may take [quantity] ([canAddQuantity]). */
    fun canChangeQuantity(quantity: Int, item: OrderOptionItem): Boolean = canAddQuantity(quantity, item)

    /** Whether the cart's items meet their rule ([hasSelectableItem]); [clear] recalculates the adjustments. */
    fun validate(clear: Boolean): Boolean = hasSelectableItem(clear)

    /** The free items [orderItems] earn under a coupon rule ([countFreeItems]). */
    fun boxCount(orderItems: ArrayList<OrderOptionItem>): Int = countFreeItems(orderItems)

    /** The free items counted by the last [applyRule] that recalculated the adjustments. */
    val boxCount: Int
        get() = bundleCount

    /** How many option items the cart holds. */
    val optionCount: Int
        get() = items.size

    /** Whether the item can go to the cart without picking an option ([needsNoOptions]). */
    fun isSelectionOptional(): Boolean = needsNoOptions()

    /**
     * The related item picked in a grouped cart, as the group selection row shows it: its name,
     * its "상품 NN" place and whether one is picked; null when none is ([defaultOption]).
     */
    val groupSelection: GroupSelection?
        get() = defaultOption()?.let {
            GroupSelection(it.itemName, String.format("\uc0c1\ud488 %02d", (it.position ?: 0) + 1), true)
        }

    /** The group selection row's texts ([groupSelection]). */
    data class GroupSelection(val title: String, val subTitle: String, val isSelected: Boolean)


    /**
     * Takes the order item a combination selection finished (OptionSelection hands its picks over
     * by this name and resets): adds it like [addItem]; true when it was added.
     */
    fun reload(d: OrderOptionItem): Boolean = addItem(d)

    open fun reload(d: ItemInfoMapper) {
        context.run {
            itemInfo = d
            this@OptionCartBase.registerRule(d.info.rule)
            callback = this@OptionCartBase
            initOptions()
            if (needsNoOptions()) {
                addItem(context.itemOptions.createOrderItem(1))
            }
            extraOptionsByKey[goodsCode] = extraOptions
        }
    }

    fun registerRule(rule: OrderResponse.Rule?) {
        context.itemInfo.info.let {
            val key = it.goodsCode
            // The first rule registered for a goodsCode is kept, and later calls never replace it.
            if (!rulesByKey.containsKey(key)) {
                // A null rule leaves an ExtraOptionItem with no order.
                var result: OptionItemBase = ExtraOptionItem()
                rule?.run {
                    result = when (kind) {
                        "M" -> {
                            when (subKind) {
                                "CN" -> {
                                    SelectOptionItem()
                                }
                                "PR" -> {
                                    TextOptionItem()
                                }
                                else -> {
                                    ExtraOptionItem()
                                }
                            }.also { it.count = count }
                        }
                        "R" -> {
                            when (subKind) {
                                "PR" -> {
                                    StockOptionItem()
                                }
                                "PO" -> {
                                    CouponOptionItem()
                                }
                                "CN" -> {
                                    ShippingOptionItem()
                                }
                                else -> {
                                    ExtraOptionItem()
                                }
                            }.also {
                                // Coupon rules always use a count of 1; other "R" rules take rate.
                                it.count = if (it is CouponOptionItem) 1 else rate
                            }
                        }
                        else -> {
                            ExtraOptionItem()
                        }
                    }.also { it.order = rule }
                }
                rulesByKey[key] = result
            }
        }
    }

    companion object {
        /**
         * The quantity rounded up to the rule's unit and whether it already was a multiple
         * ([roundUpToUnit]); null without a unit.
         */
        fun findBoxPair(rule: OptionItemBase, items: List<OrderOptionItem>): Pair<Int, Boolean>? = roundUpToUnit(rule, items)

        fun sumQuantity(items: List<OrderOptionItem>): Int {
            var total = 0
            items.forEach {
                total += it.quantity
            }
            return total
        }

        /**
         * 수량 합계가 단위의 배수가 아니면 올림한 수량과 함께 pair.second 로 false를 반환함
         */
        fun roundUpToUnit(rule: OptionItemBase, items: List<OrderOptionItem>): Pair<Int, Boolean>? {
            // Returns null when threshold is missing or 0. With threshold 3, quantity 7 gives (9,
            // false) and 6 gives (6, true).
            val unit = rule.order?.threshold?.toInt() ?: 0
            return if (unit != 0) {
                val quantity = sumQuantity(items)
                if (quantity % unit == 0) {
                    Pair(quantity, true)
                } else {
                    unit.let { (quantity / it + 1) * it }.let {
                        Pair(it, false)
                    }
                }
            } else null
        }
    }
}
