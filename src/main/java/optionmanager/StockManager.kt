package optionmanager

import stockdata.StockData

/**
 * The stock side of a simple option screen: the stock the buyer has picked (null until one is
 * picked) and the item's login rules that SimpleOptionCartManager checks before adding to the cart.
 */
open class StockManager(
    var isLoginRequired: Boolean = false,
    var isLoginRequiredForOption: Boolean = false,
    var isLoginTypeRestricted: Boolean = false
) {
    var selectedStock: StockData? = null
}
