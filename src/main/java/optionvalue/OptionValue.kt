package optionvalue

import com.ebay.kr.mage.arch.list.ListItem

/**
 * One value of an item option in the option layer's value list: the option group it belongs to,
 * its own id within the group and the text shown for it.
 */
interface OptionValue : ListItem<Any> {
    val groupId: Int
    val childId: Int
    val value: String
}
