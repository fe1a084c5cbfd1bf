package app.diff3

import app.diff2.DiffableItem

class OptionItemDiff(@JvmField val label: String,
                     val groupId: Int,
                     val value: String,
                     @JvmField
                     val selected: Boolean,
                     @JvmField
                     val enabled: Boolean,
                     val index: Int) : DiffableItem {
    // The names the option chip's click tracking (SectionClickListener kind 21) reads.
    /** The chip's option group. */
    val optionPosition: Int
        get() = groupId

    /** The chip's place in its group. */
    val position: Int
        get() = index

    /** The chip's text. */
    val optionName: String
        get() = label

    /** The chip's option value. */
    val optionValue: String
        get() = value

    /**
     * Identity is the groupId and index pair. A change of label or value alone counts as a content
     * change.
     */
    override fun isItemsSame(otherItem: Any): Boolean = groupId == (otherItem as OptionItemDiff).groupId &&
            index == otherItem.index

    /**
     * groupId and index are left out here because isItemsSame already matched them.
     */
    override fun isContentsSame(otherItem: Any): Boolean = label == (otherItem as OptionItemDiff).label &&
            selected == otherItem.selected &&
            enabled == otherItem.enabled &&
            value == otherItem.value
}
