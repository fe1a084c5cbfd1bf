/*
 * Wraps tire finder data and a design name as a visible filter list entry of view type 2. Counting
 * as the same item takes equal data and an equal design name, while same contents compares only
 * the data.
 */
package app.listing

import filter.FilterItem

class TireFinderItem(@JvmField val data: TireFinderData?, val designName: String?) : FilterItem {

    override fun getViewType(): Int
        = 2

    override fun isExpandable(): Boolean = false
    override fun isHeader(): Boolean = false

    override fun equals(other: Any?): Boolean {
        return when (other) {
            is TireFinderItem -> {
                data == other.data && designName == other.designName
            }
            else -> false
        }
    }

    override fun isVisible(): Boolean = true

    override fun hashCode(): Int {
        var result = data?.hashCode() ?: 0
        result = 31 * result + (designName?.hashCode() ?: 0)
        return result
    }

    override fun isDivider(): Boolean {
        return false
    }

    override fun isContentsSame(other: Any): Boolean {
        val another = other as TireFinderItem
        // The design name is left out here because it already takes part in isItemsSame. A
        // non-TireFinderItem argument throws on the cast.
        return this.data == another.data
    }

    override fun isItemsSame(other: Any): Boolean {
        return equals(other as TireFinderItem)
    }

    override fun isSelectable(): Boolean {
        return false
    }

    override fun toString(): String {
        return "TireFinderItem(data=$data, designName=$designName)"
    }
}
