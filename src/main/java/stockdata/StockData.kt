package stockdata

/**
 * One orderable stock: the item number to put in the cart and the option values that make it up.
 */
class StockData(
    val itemNumber: String?,
    val options: List<OptionStock> = emptyList()
)
