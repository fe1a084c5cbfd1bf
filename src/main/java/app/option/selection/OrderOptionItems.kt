package app.option.selection

import app.detail.payment.ItemSummary
import app.detail.payment.SelectionState
import app.option.ui.DisplayMode
import com.ebay.kr.vip.presentation.option.data.OptionResponse
import com.ebay.kr.vip.presentation.option.data.OptionSelectionData
import vip.option.model.CalculationValues
import vip.option.model.SelectionSnapshotImpl

/**
 * The order item the non-combination presenter builds (OptionSelectionPresenter.buildResult),
 * under the argument names it passes: the same order item as the combination selection's
 * snapshot ([SelectionSnapshotImpl]), argument for argument.
 */
fun OrderOptionItem(
    imageIndex: String,
    itemCode: Int,
    currentPrice: Long,
    comparisonPrice: Number,
    selection: List<*>,
    selectedItems: ArrayList<out ItemSummary?>,
    textGroup: OptionResponse.Option.Calculation?,
    flowStat: CalculationValues,
    textOption: SelectionState,
    options: List<String>,
    totalItem: DisplayMode?,
    stockResponse: Int,
    code: String?,
    modelCode: String?,
    modelName: Long?,
    lockTag: String?,
    packageState: Boolean,
    optionsChangesList: OptionSelectionData?,
    options2: Any?,
    regulationBaseItemType: List<*>,
    itemType: String?,
    imageAltText: String?,
    imageName: String?,
    errorMessage: String?,
): vip.option.model.OrderOptionItem = SelectionSnapshotImpl(
    imageIndex, itemCode, currentPrice, comparisonPrice, selection, selectedItems, textGroup, flowStat,
    textOption, options, totalItem, stockResponse, code, modelCode, modelName, lockTag, packageState,
    optionsChangesList, options2, regulationBaseItemType, itemType, imageAltText, imageName, errorMessage,
)
