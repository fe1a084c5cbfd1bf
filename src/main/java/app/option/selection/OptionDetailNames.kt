package app.option.selection

import com.ebay.kr.vip.presentation.option.data.OptionResponse
import com.ebay.kr.vip.presentation.option.data.OptionResponse.OptionDetail

/*
 * The option response's values and groups under the property names the option selections read
 * them by; each is the model's own member.
 */

/** The value's text ([OptionDetail.getOptionName]). */
val OptionDetail.optionValueText: String
    get() = getOptionName()

/** The value's image ([OptionDetail.getImageUrl]). */
val OptionDetail.imageUrl: String?
    get() = getImageUrl()

/** The value's full-size image ([OptionDetail.getImageName]). */
val OptionDetail.imageName: String?
    get() = getImageName()

/** The value's thumbnail ([OptionDetail.getImageAltText]). */
val OptionDetail.imageAltText: String?
    get() = getImageAltText()

/** The value's price text ([OptionDetail.getItems]). */
val OptionDetail.items: String
    get() = getItems()

/** The value's stock ([OptionDetail.getStockCount]). */
val OptionDetail.stockQuantity: Int
    get() = getStockCount()

/** The values under this one ([OptionDetail.getNextOptionList]). */
val OptionDetail.nextOptionList: List<OptionDetail>?
    get() = getNextOptionList()

/** Sets the price added to the value's price text ([OptionDetail.extraPrice]). */
fun OptionDetail.setExtraPrice(extraPrice: Long) {
    this.extraPrice = extraPrice
}

/** The combination's values ([OptionResponse.Option.Combination.optionList]). */
val OptionResponse.Option.Combination.optionSelections: List<OptionDetail>?
    get() = optionList

/** The selection group's values ([OptionResponse.Option.Selection.optionList]). */
fun OptionResponse.Option.Selection.getOptionSelections(): List<OptionDetail>? = optionList

/** The option types the item has ([OptionResponse.optionTypes]). */
fun OptionResponse.getOptionTypes(): List<OptionResponse.OptionType>? = optionTypes

/** The option titles ([optionTitles]), as a lazy value. */
val OptionResponse.lazyGuides: Lazy<List<String>?>
    get() = lazyOf(optionTitles)

/** The selection groups ([OptionResponse.selectionList]). */
val OptionResponse.lazyAdditionGuides: Lazy<List<OptionResponse.Option.Selection>?>
    get() = lazyOf(selectionList)

/**
 * The option titles, one per option level or group: the first combination's names when the item
 * has combinations, otherwise every selection group's name (as OptionResponseSupplier lists them).
 */
val OptionResponse.optionTitles: List<String>?
    get() {
        val groups: List<app.option.ui.OptionGroup>? =
            combinationList?.takeIf { it.isNotEmpty() } ?: selectionList?.takeIf { it.isNotEmpty() }
        return groups?.flatMap { group -> group.getItems()?.map { it.toString() } ?: emptyList() }
    }

/** The calculation option ([OptionResponse.calculationOption]). */
val OptionResponse.optionCalculation: OptionResponse.Option.Calculation?
    get() = calculationOption

/** The calculation option, as a lazy value ([OptionResponse.calculationOption]). */
val OptionResponse.lazyTextValues: Lazy<OptionResponse.Option.Calculation?>
    get() = lazyOf(calculationOption)

/** The text option's texts ([app.detail.payment.SelectionState.options]). */
@Suppress("UNCHECKED_CAST")
var app.detail.payment.SelectionState.texts: List<String>?
    get() = options as List<String>?
    set(value) {
        options = value
    }

/** The text option's texts by option name ([app.detail.payment.SelectionState.selectedByKey]). */
@Suppress("UNCHECKED_CAST")
var app.detail.payment.SelectionState.values: LinkedHashMap<String, String>
    get() = selectedByKey as LinkedHashMap<String, String>
    set(value) {
        selectedByKey = value
    }

/*
 * The item page's state as the option selections read it when they build an order item: the
 * state is the item's mapped info, whose item info and order section they read.
 */

/** The item's mapped info ([app.item.detail.ItemDetailState.itemInfo]). */
val app.item.detail.ItemDetailState.state: app.item.detail.ItemInfoMapper
    get() = itemInfo

/** The mapped item info ([app.item.detail.ItemInfoMapper.info]). */
val app.item.detail.ItemInfoMapper.itemInfo: app.item.detail.ItemInfo
    get() = info

/** The item response the info is mapped from ([app.item.detail.ItemInfoMapper.itemResponse]). */
val app.item.detail.ItemInfoMapper.orderSource: com.ebay.kr.vip.presentation.detail.data.ItemResponse
    get() = itemResponse

/** The item's order section ([com.ebay.kr.vip.presentation.detail.data.ItemResponse.orderResponse]). */
fun com.ebay.kr.vip.presentation.detail.data.ItemResponse.getOrderResponse(): com.ebay.kr.vip.presentation.option.data.OrderResponse? =
    orderResponse

/** The order's item name, which an order item without options shows as its row text. */
fun com.ebay.kr.vip.presentation.option.data.OrderResponse.getOrderNumber(): String? = itemName

/** The order's item name ([getOrderNumber]), as the option presenter reads it. */
fun com.ebay.kr.vip.presentation.option.data.OrderResponse.getCode(): String? = itemName

/** The order's policy ([com.ebay.kr.vip.presentation.option.data.OrderResponse.orderPolicy]). */
fun com.ebay.kr.vip.presentation.option.data.OrderResponse.getOrderPolicy(): com.ebay.kr.vip.presentation.option.data.OrderResponse.OrderPolicy? =
    orderPolicy

/** The order's policy ([getOrderPolicy]), as the option presenter reads it. */
fun com.ebay.kr.vip.presentation.option.data.OrderResponse.getPolicy(): com.ebay.kr.vip.presentation.option.data.OrderResponse.OrderPolicy? =
    orderPolicy

/** The policy's price ([com.ebay.kr.vip.presentation.option.data.OrderResponse.OrderPolicy.price]). */
fun com.ebay.kr.vip.presentation.option.data.OrderResponse.OrderPolicy.getPrice(): com.ebay.kr.vip.presentation.option.data.OrderResponse.OrderPolicy.Price? =
    price

/** The sale price text the server sends for the option sheet ([com.ebay.kr.vip.presentation.option.data.OrderResponse.OrderPolicy.Price.salePrice]). */
fun com.ebay.kr.vip.presentation.option.data.OrderResponse.OrderPolicy.Price.getPriceInfo(): com.ebay.kr.mage.ui.common.DisplayText? =
    salePrice

/** The sale price text ([getPriceInfo]), as the option presenter reads it. */
fun com.ebay.kr.vip.presentation.option.data.OrderResponse.OrderPolicy.Price.getBreakdown(): com.ebay.kr.mage.ui.common.DisplayText? =
    salePrice

/** The text shown ([com.ebay.kr.mage.ui.common.DisplayText.text]). */
fun com.ebay.kr.mage.ui.common.DisplayText.getValue(): String? = text

/** The text shown ([getValue]), as the option presenter reads it. */
fun com.ebay.kr.mage.ui.common.DisplayText.getCode(): String? = text

/** The mapped info's order-item texts for the option presenter: the selection data ([app.item.detail.ItemInfo.couponInfo]). */
val app.item.detail.ItemInfo.shippingOrderInformation: com.ebay.kr.vip.presentation.option.data.OptionSelectionData?
    get() = couponInfo

/** The item's types ([app.item.detail.ItemInfo.types]), as the option presenter reads them. */
val app.item.detail.ItemInfo.nationwideItem: List<*>
    get() = types
