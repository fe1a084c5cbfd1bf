package optionitem

import app.diff2.DiffableItem

/** The divider row between two groups of values in the item page's option value sheet. */
data class OptionDividerItem(val groupId: Int) : DiffableItem {
    override fun isItemsSame(obj: Any?): Boolean = obj is OptionDividerItem && obj.groupId == groupId

    override fun isContentsSame(obj: Any?): Boolean = this == obj
}
