package optionitem

import app.diff2.DiffableItem

/** A line of text under the values of the item page's option value sheet (such as a note on the extra options). */
data class OptionExtraItem(val text: String) : DiffableItem {
    override fun isItemsSame(obj: Any?): Boolean = obj is OptionExtraItem && obj.text == text

    override fun isContentsSame(obj: Any?): Boolean = this == obj
}
