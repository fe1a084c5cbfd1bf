/*
 * Wraps the filter sheet's title data as a list item. The item equals another only when their
 * title data are equal.
 */
package filter

class FilterTitleItem(
    val data: FilterTitleData
) : FilterItem {
    override fun getViewType(): Int = 2

    override fun isExpandable(): Boolean = false
    override fun isHeader(): Boolean = false
    override fun isVisible(): Boolean = true
    override fun isDivider(): Boolean = false
    override fun isSelectable(): Boolean = false

    override fun isItemsSame(other: Any?) = equals(other as FilterTitleItem)
    /**
     * Data-class equality here covers title, reset and close but not exposureKeyData, which is
     * declared in the class body.
     */
    override fun isContentsSame(other: Any?) = data == (other as FilterTitleItem).data

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterTitleItem) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        // Hash follows the title data so it agrees with equals.
        return data?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "FilterTitleItem(data=$data)"
    }
}
