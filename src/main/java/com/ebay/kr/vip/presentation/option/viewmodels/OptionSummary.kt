package com.ebay.kr.vip.presentation.option.viewmodels

/**
 * The selection summary of the option sheet: the quantity [counter] it keeps. The item data
 * observer zeroes the count when the loaded item has additional options.
 */
class OptionSummary(val counter: Counter? = Counter()) {

    /** A quantity counter; [count] is its current quantity. */
    class Counter(var count: Int = 0)
}
