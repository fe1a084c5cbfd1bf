package factory

import app.diff2.DiffableItem
import app.option.selection.ItemOptions
import com.ebay.kr.vip.presentation.option.viewmodels.OptionGroupItem

/**
 * Builds the header row of a grouped option cart: the group's title over its options (the group
 * titles of [ItemOptions]), folded.
 */
object OptionItemFactory {
    fun create(title: String?, header: ItemOptions): DiffableItem =
        OptionGroupItem(0, title, false, null, header.optionNames, null, null)
}
