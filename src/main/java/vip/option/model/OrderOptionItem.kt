package vip.option.model

import androidx.lifecycle.MutableLiveData
import app.detail.payment.CouponSelection
import app.detail.payment.ItemSection
import app.detail.payment.ItemSummary
import app.detail.payment.SelectionState
import app.option.ui.DisplayMode
import app.option.ui.RentalInfo
import common.CommonUtils
import com.ebay.kr.vip.presentation.detail.data.RelatedItem
import com.ebay.kr.vip.presentation.option.data.OptionResponse
import com.ebay.kr.vip.presentation.option.data.OptionSelectionData
import com.ebay.kr.vip.presentation.option.data.OrderResponse
import java.text.NumberFormat

/**
 * 주문 상품 단위 (메인 옵션 + 추가구성 포함)
 */
open class OrderOptionItem(
    key: String,
    quantity: Int,
    val basePrice: Long,
    val addPrice: Long,
    val optionItems: List<ItemSection>,
    val selectedOptions: ArrayList<ItemSummary?>,
    val optionInfo: OptionResponse.Option.Calculation?,
    val quantityInfo: CalculationValues,
    val optionGroup: SelectionState,
    val optionNames: List<String>,
    val displayMode: DisplayMode?,
    max: Int,
    val fallbackText:String,
    val label:String,
    val extraFee:Long?,
    val priceText:String,
    val soldOut:Boolean,
    val selectionData:OptionSelectionData,
    val rental:RentalInfo,
    val extras:List<Any?>,
    val imageUrl:String,
    val linkUrl:String,
    val brandName:String,
    val trackingCode:String,
) : OptionItemBase(key, quantity) {
    init {
        maxQuantity = max
    }

    /**
     * 하위 개별 옵션 항목들
     */
    var childItems = HashMap<String, OptionSelectionItem>()

    var detail: RelatedItem? = null
    var adjustment: Long = 0L
    @JvmField
    var couponState: CouponSelection = CouponSelection()
    val viewLifecycle: MutableLiveData<String?> = MutableLiveData()

    /** The item's place in the cart, numbered as the cart adds items (OptionCartBase.addItem); -1 until added. */
    var index: Int = -1

    /** The coupon box of the item's order (its page and the request it posts), when the order offers one. */
    var couponInfo: OrderResponse.Coupon? = null

    /** The stock number a coupon result targets (CouponModel.targetKey): the item's place in the cart. */
    val stockNo: Int
        get() = index

    /** The goods code the item belongs to ([key]); the cart's rules and groups go by it. */
    val optionKey: String
        get() = key

    /** The item's price before the quantity ([getSubtotal]). */
    val price: Long
        get() = getSubtotal()

    /**
     * The item's discount: the rule's adjustment and, with a coupon selected, the coupon price,
     * as a negative amount (0 when there is none).
     */
    val discountPrice: Long
        get() = adjustment - (if (couponState.selected) couponState.coupon?.getCouponPrice() ?: 0L else 0L)

    /** The related item the item was picked under in a grouped cart ([detail]). */
    val relatedItem: RelatedItem?
        get() = detail

    /** The text option entries, by text option index, as [optionGroup] holds them. */
    @Suppress("UNCHECKED_CAST")
    val textOptions: LinkedHashMap<Int, String>
        get() = optionGroup.selectedByKey as LinkedHashMap<Int, String>

    /** The message the cart gives the item (a failed cart add's reason), [viewLifecycle]. */
    val message: MutableLiveData<String?>
        get() = viewLifecycle

    /** The message shown in place of the item's price; empty when there is none. */
    val statusMessage: String
        get() = viewLifecycle.value ?: ""

    /** The item's image ([imageUrl]); null when it has none. */
    val thumbnailUrl: String?
        get() = imageUrl.ifEmpty { null }

    /** What a screen reader says for the item's image: its title, else its label. */
    val contentDescription: String
        get() = getProductTitle().ifEmpty { label }

    /** The item's selected additional values ([childItems]), by key. */
    val selectedValues: HashMap<String, OptionSelectionItem>
        get() = childItems

    /** The note under the item's price ([priceText]); null when empty. */
    val note: String?
        get() = priceText.ifEmpty { null }

    /** The item's title ([getProductTitle]). */
    fun productTitle(): String = getProductTitle()

    /** The item's option description ([getDescription]). */
    fun description(): String = getDescription()

    /** The item's price before the quantity ([getSubtotal]). */
    fun subtotal(): Long = getSubtotal()

    /** The item's total ([getTotalPrice]) as the option row shows it, e.g. "12,000". */
    fun formattedPrice(): String = CommonUtils.formatNumber(getTotalPrice())

    /** Replaces the text option entries. */
    fun updateTextOptions(options: LinkedHashMap<Int, String>) {
        optionGroup.selectedByKey = options
    }

    /**
     * 총 가격 (소계 * 주문수량 + 조정 금액, 쿠폰 선택 시 쿠폰 금액 차감)
     */
    override fun getTotalPrice(): Long {
        // For example, subtotal 12,000 × quantity 2 = 24,000, and an adjustment of -1,000 gives
        // 23,000. With a coupon selected, its price is subtracted (3,000 gives 20,000). A missing
        // coupon price counts as 0.
        val base = getSubtotal() * this.quantity
        return if (couponState.selected) base + adjustment - (couponState.coupon?.getCouponPrice() ?: 0L) else {
            if(adjustment!=0L) {
                base + adjustment
            } else {
                base
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        // Items are equal only if all of these match: the key, the main option numbers position by
        // position (null equals null), the extras by option key, the counts, and the selected
        // value for each option group.
        if (other !is OrderOptionItem || key != other.key) return false

        // 1. 기본 옵션 리스트 비교
        if (selectedOptions.size != other.selectedOptions.size) return false
        val areDefaultOptionsSame =
            selectedOptions.zip(other.selectedOptions).all { (thisOption, otherOption) ->
                thisOption?.let { (it as OptionResponse.OptionDetail).optionNo } ==
                    otherOption?.let { (it as OptionResponse.OptionDetail).optionNo }
            }
        if (!areDefaultOptionsSame) return false

        // 2. 추가 구성(optionItems) 비교
        if (optionItems.size != other.optionItems.size) return false

        val areAdditionalOptionsSame = optionItems.zip(other.optionItems).all { (thisItem, otherItem) ->
            toOptionKey(thisItem) == toOptionKey(otherItem)
        }
        if (!areAdditionalOptionsSame) return false

        if (quantityInfo.a.size != other.quantityInfo.a.size) return false
        quantityInfo.a.forEachIndexed { index, count ->
            if (count != other.quantityInfo.a[index]) return false
        }
        if(optionGroup.options != null) {
            optionGroup.options?.forEachIndexed { index, _ ->
                if(optionGroup.selectedByKey[index] != other.optionGroup.selectedByKey[index]) return false
            }
        }
        return true
    }

    /**
     * Produces "name (count)". A missing name gives just " (count)".
     */
    fun getOptionLabel(idx: Int): String = "${optionInfo?.inputNames?.get(idx) ?: ""} (${quantityInfo.a[idx]})"
    fun getTotalAmount(): Long {
        // extraFee must be non-null here, or this throws.
        val mainPrice = extraFee!!
        val selPrice = selectedOptions.sumOf { it?.let { option -> (option as OptionResponse.OptionDetail).getPriceValue() } ?: 0L }
        val total = addPrice + selPrice + (if (hasOptionInfo()) quantityInfo.b else 0L) + mainPrice
        // For example, addPrice 1,000 + options 2,000 + extraFee 500 = 3,500, and × quantity 2 =
        // 7,000. Child item totals are then added on top without being multiplied.
        val subTotal = total * quantity // 상품 × 수량
        return subTotal + childItems.values.sumOf { it.getTotalPrice() } // 추가구성도 합산
    }
    fun getProductTitle(): String {
        // The position is zero-based and shown one-based with two digits. For example, position 0
        // gives "상품 01. name".
        return if(detail != null) String.format("상품 %02d. %s", (detail?.position ?: 0) + 1, detail?.itemName) else ""
    }

    /**
     * 상품 항목의 소계 가격 (주문수량 미적용)
     */
    fun getSubtotal(): Long {
        // Null option entries add 0. quantityInfo.b is added only when optionInfo exists. For
        // example, 10,000 + 1,500 + 500 = 12,000.
        val base = basePrice + selectedOptions.sumOf { it?.let { option -> (option as OptionResponse.OptionDetail).getPriceValue() } ?: 0L } + if(hasOptionInfo()) quantityInfo.b else 0L
        return base
    }

    /**
     * 설명 문자열 구성 (선택 옵션 + 수량 + 입력 옵션 포함)
     */
    open fun getDescription(): String {
        var description = ""
        if(selectedOptions.isEmpty() && !hasOptionInfo() && optionGroup.options==null){
            if (detail == null) {
                if (hasOptionInfo()) {
                    description += "수량"
                    description += "\n"
                    description += getOptionLabel(0)
                    description += " x "
                    description += getOptionLabel(1)
                    description += " ("
                    description += "${CommonUtils.formatNumber(basePrice)}원"
                    description += formatPriceDelta(quantityInfo.b)
                    description += ")"
                } else if(optionGroup.options!=null) {
                    optionGroup.options?.forEachIndexed { index, option ->
                        description += "\n${(option as OptionResponse.Option.OptionText).optionName} : ${optionGroup.selectedByKey[index]}"
                    }
                } else {
                    description = if (fallbackText.isBlank()) "수량" else fallbackText
                }
            }
            return description
        }

        // 선택 구성
        selectedOptions.forEachIndexed { index, option ->
            description += "\n${optionNames[index]} : " + (optionItems[index] as OptionResponse.OptionDetail).getOptionName() + formatOptionPrice(option)
        }

        if (hasOptionInfo()) {
            description += "\n${getOptionLabel(0)} x ${getOptionLabel(1)}${formatPriceDelta(quantityInfo.b, withBrackets = true)}"
        }

        if(optionGroup.options!=null){
            optionGroup.options?.forEachIndexed { index, option ->
                description += "\n${(option as OptionResponse.Option.OptionText).optionName} : ${optionGroup.selectedByKey[index]}"
            }
        }

        // Every line is appended with a leading "\n", so the first character is dropped to avoid a
        // blank first line.
        return if (description.isNotEmpty()) description.substring(1) else description
    }

    open fun formatOptionPrice(option: ItemSummary?): String {
        return option?.let { (it as OptionResponse.OptionDetail).getPriceValue() }?.let { price ->
            formatPriceDelta(price, withBrackets = true)
        } ?: ""
    }

    fun hasOptionInfo(): Boolean {
        return optionInfo != null
    }

    /** The item's calculation entry ([quantityInfo]) as the calculation input row fills it. */
    fun selector(): CalculationSelector = CalculationSelector(this)

    fun setChildItems(newChildItems: LinkedHashMap<String, OptionSelectionItem>) {
        // The given map is stored as is, keeping its insertion order.
        childItems = newChildItems

        for (optionItem in childItems.values) {
            if (!optionItem.enabled) {
                optionItem.quantity = quantity
            }
        }
    }

    companion object {

        @JvmStatic
        fun formatPriceDelta(additionalPrice: Long, withBrackets: Boolean = false): String {
            // Zero produces an empty string. Negative amounts get no "+", because the formatter
            // already prints "-". The number uses the default locale's grouping.
            if (additionalPrice == 0L) return ""
            val format = NumberFormat.getNumberInstance()
            val sign = if (additionalPrice > 0) "+" else ""

            // With comma grouping, 1500 gives " (+1,500원)" with brackets and " + 1,500원" without
            // them.
            return if (withBrackets) {
                " (${sign}${format.format(additionalPrice)}원)"
            } else {
                " ${sign} ${format.format(additionalPrice)}원"
            }
        }

        @JvmStatic
        fun toOptionKey(section: ItemSection): Pair<Long?, String?> {
            // The key pairs the option number (null when the section is not an ItemSummary) with
            // its value text.
            val summary = section as? ItemSummary
            return (summary?.let { (it as OptionResponse.OptionDetail).optionNo } to (section as OptionResponse.OptionDetail).getOptionName())
        }

    }
}

/**
 * The calculation option's entry of an order item ([OrderOptionItem.quantityInfo]) as the calculation
 * input row (OptionInputHolder) reads and fills it: an item holds one entry, so a filled entry is
 * not added to again.
 */
class CalculationSelector(private val item: OrderOptionItem) {
    /** The values entered for the item's calculation inputs; empty while none are. */
    fun selectedItems(): List<Int> = item.quantityInfo.a

    /** An order item holds a single calculation entry. */
    fun isMultiSelectable(): Boolean = false

    /**
     * Enters the two input values ([first], [second]) and the price they add ([price]) and marks the
     * entry complete; false when the item has no calculation option to enter them for.
     */
    fun addCalculatedOption(first: Int, price: Long, second: Int): Boolean? {
        if (!item.hasOptionInfo()) return false
        val values = item.quantityInfo
        values.a.clear()
        values.a.add(first)
        values.a.add(second)
        values.b = price
        values.c = true
        return true
    }
}
