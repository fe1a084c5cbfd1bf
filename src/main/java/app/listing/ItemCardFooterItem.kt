/*
 * Wraps a nullable Footer as a visible, non-selectable list row of view type 2, compared by its
 * footer.
 */
package app.listing

import com.ebay.kr.main.domain.search.result.data.Footer
import filter.FilterItem

data class ItemCardFooterItem(
    @JvmField
    val data: Footer?
) : FilterItem {
    override fun getViewType(): Int = 2

    override fun isExpandable(): Boolean = false

    override fun isHeader(): Boolean = false

    override fun isVisible(): Boolean = true

    override fun isDivider(): Boolean = false

    /**
     * The !! throws NullPointerException when this item's data is null, even if the other item's
     * data is null too.
     */
    override fun isContentsSame(o: Any?): Boolean {
        val item = o as ItemCardFooterItem
        return data!!.equals(item.data)
    }

    /**
     * Data-class equality on data, so two rows with null footers count as the same item.
     */
    override fun isItemsSame(o: Any?): Boolean = equals(o as ItemCardFooterItem)
    override fun isSelectable(): Boolean = false
}
