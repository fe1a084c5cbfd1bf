/*
 * A row for one selectable option value. Rows match only when both the value and the position are
 * equal. Contents are compared only by display name, so a change in any other field of the value
 * does not rebind the row.
 */
package com.ebay.kr.vip.presentation.option.viewmodels

import app.diff2.DiffableItem
import vip.option.model.OrderOptionItem
import vip.option.model.OptionSelectionItem as OrderOptionValue

class OptionSelectionItem(
    val optionItem: OrderOptionItem,
    @JvmField
    val option: OrderOptionValue,
    val position: Int
) : DiffableItem {
    /** The selected value ([option]). */
    val value: OrderOptionValue
        get() = option

    override fun isItemsSame(o: Any): Boolean {
        return option == (o as OptionSelectionItem).option
                && position == o.position
    }

    override fun isContentsSame(o: Any): Boolean {
        return option.getDisplayName() == (o as OptionSelectionItem).option.getDisplayName()
    }
}
