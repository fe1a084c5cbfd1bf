package option.viewmodel

/**
 * What the simple option sheet buys: the item, the chosen options' numbers and the quantity; the
 * view model hands its holder to the cart manager.
 */
data class G3A1CombinationResponse(
    val itemNo: String?,
    val optionNos: List<Long>,
    val quantity: Int
)
