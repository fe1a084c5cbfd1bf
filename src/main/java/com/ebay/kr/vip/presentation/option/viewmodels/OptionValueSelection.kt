package com.ebay.kr.vip.presentation.option.viewmodels

import app.diff2.DiffableItem

/**
 * An option whose value is picked from the value sheet: [group] is the value list the sheet shows
 * for it, [selectedValue] the value row picked (null until one is).
 */
class ValueOption(val group: OptionValueGroup) {
    var selectedValue: DiffableItem? = null
}

/**
 * The value sheet's pending pick: [option] is the option the sheet was opened for, [index] the
 * position of the highlighted value in its group. Confirming (ClickDispatcher kind 15) sets the
 * value at [index] as [selectedValue] here and on the option.
 */
class OptionValueSelection(val option: ValueOption, var index: Int) {
    var selectedValue: DiffableItem? = option.selectedValue
}

/** The group's value rows ([OptionValueGroup.items]) under the name the value sheet's confirm reads. */
val OptionValueGroup.values: List<DiffableItem>
    get() = items
