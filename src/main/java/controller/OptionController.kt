package controller

import app.diff3.OptionItemDiff
import option.viewmodel.SelectedOptionData

/**
 * Holds the option sheet's choices for one item and writes the sheet's rows (the cart row, each
 * option group's title and chips) into the list the simple option view model shows. The view
 * model picks the combination or the independent kind by the item's option type.
 */
interface OptionController {
    /** Makes the tapped chip its group's choice and writes the rows again. */
    fun selectOption(item: OptionItemDiff)

    /** Shows every chip of every group (the sheet's "show all options" text). */
    fun showAllOptions()

    /** The chosen options once every group has one; null while a group is still open. */
    fun selectedOptions(): SelectedOptionData?
}
