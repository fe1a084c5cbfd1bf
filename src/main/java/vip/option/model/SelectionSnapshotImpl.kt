package vip.option.model

import app.detail.payment.ItemSection
import app.detail.payment.ItemSummary
import app.detail.payment.SelectionState
import app.option.ui.DisplayMode
import app.option.ui.RentalInfo
import com.ebay.kr.vip.presentation.option.data.OptionResponse
import com.ebay.kr.vip.presentation.option.data.OptionSelectionData

/**
 * The order item an option selection builds from its picks (OptionSelection.createSnapshot,
 * OptionSelectionPresenter.buildResult): an [OrderOptionItem] with its constructor's arguments in
 * order, taking the item page's values as they come (nullable texts as "", a missing selection
 * data or rental info as an empty one, a price of any number type).
 */
@Suppress("UNCHECKED_CAST")
fun SelectionSnapshotImpl(
    key: String,
    quantity: Int,
    basePrice: Long,
    addPrice: Number,
    optionItems: List<*>,
    selectedOptions: ArrayList<out ItemSummary?>,
    optionInfo: OptionResponse.Option.Calculation?,
    quantityInfo: CalculationValues,
    optionGroup: SelectionState,
    optionNames: List<String>,
    displayMode: DisplayMode?,
    max: Int,
    fallbackText: String?,
    label: String?,
    extraFee: Long?,
    priceText: String?,
    soldOut: Boolean,
    selectionData: OptionSelectionData?,
    rental: Any?,
    extras: List<*>,
    imageUrl: String?,
    linkUrl: String?,
    brandName: String?,
    trackingCode: String?,
): OrderOptionItem = OrderOptionItem(
    key,
    quantity,
    basePrice,
    addPrice.toLong(),
    optionItems as List<ItemSection>,
    selectedOptions as ArrayList<ItemSummary?>,
    optionInfo,
    quantityInfo,
    optionGroup,
    optionNames,
    displayMode,
    max,
    fallbackText.orEmpty(),
    label.orEmpty(),
    extraFee,
    priceText.orEmpty(),
    soldOut,
    selectionData ?: OptionSelectionData(null, false, false, false, null, null),
    rental as? RentalInfo ?: RentalInfo(),
    extras as List<Any?>,
    imageUrl.orEmpty(),
    linkUrl.orEmpty(),
    brandName.orEmpty(),
    trackingCode.orEmpty(),
)
