package productitem

import app.diff2.DiffableItem
import app.item.detail.ItemCursor
import com.ebay.kr.vip.presentation.option.viewmodels.SelectableHeaderState

/**
 * The product picker's row for the related item at [index]: its name, selected when it is the
 * picked one ([ItemCursor.index]).
 */
fun createProductItem(index: Int, options: ItemCursor): DiffableItem =
    SelectableHeaderState(options.items[index].itemName, index, index == options.index)
