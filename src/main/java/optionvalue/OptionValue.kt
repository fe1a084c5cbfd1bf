package optionvalue

import app.diff2.DiffableItem
import com.ebay.kr.mage.arch.list.ListItem

/**
 * One value of an item option in the option layer's value list: the option group it belongs to,
 * its own id within the group and the text shown for it. A row of the option sheet's list too
 * (the view model's rows are DiffableItems).
 */
interface OptionValue : ListItem<Any>, DiffableItem {
    override fun isItemsSame(target: Any): Boolean
    override fun isContentsSame(target: Any): Boolean
    val groupId: Int
    val childId: Int
    val value: String
}
