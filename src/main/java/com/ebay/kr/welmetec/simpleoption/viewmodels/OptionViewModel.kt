package com.ebay.kr.welmetec.simpleoption.viewmodels

import optionmanager.OptionCountManager
import optionmanager.StockManager

/**
 * A simple option screen's view model as SimpleOptionCartManager sees it: the stock manager (selected
 * stock and the item's login restrictions) and the count manager (order count and its login rule).
 * Either is null until the screen's option data has loaded; the cart manager then adds nothing.
 */
interface OptionViewModel {
    val stockManager: StockManager?
    val optionCountManager: OptionCountManager?
}
