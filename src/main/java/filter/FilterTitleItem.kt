package filter

/**
 * Unlike the other filter items, this does not extend BaseExposableItem.
 */
class FilterTitleItem(
    val data: FilterTitleData
) : FilterItem {
    override val viewType: Int
        get() = 2

    override val isExpandable: Boolean
        get() = false
    override val isHeader: Boolean
        get() = false
    override val isVisible: Boolean
        get() = true
    override val isDivider: Boolean
        get() = false
    override val isSelectable: Boolean
        get() = false

    /**
     * Identity equals content equality; another type throws on the cast.
     */
    override fun isItemsSame(other: Any?) = equals(other as FilterTitleItem)
    /**
     * Compares FilterTitleData over title, reset and close only.
     */
    override fun isContentsSame(other: Any?) = data == (other as FilterTitleItem).data

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterTitleItem) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "FilterTitleItem(data=$data)"
    }
}
