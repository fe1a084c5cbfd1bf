/*
 * Lists one guidance keyword as a view type 2 row that has no exposure data.
 */
package app.listing

import filter.FilterItem

internal class GuidanceKeywordSimpleItem(
    @JvmField val data: GuidanceKeywordData?,
) : FilterItem {

    override fun getViewType(): Int = 2

    /**
     * The class has no equals override, so this is identity and only the same instance matches.
     * isContentsSame compares data instead.
     */
    override fun isItemsSame(newItem: Any?): Boolean = equals(newItem as GuidanceKeywordSimpleItem)

    override fun isContentsSame(newItem: Any?): Boolean = data == (newItem as GuidanceKeywordSimpleItem).data

    override fun isExpandable(): Boolean = false

    override fun isHeader(): Boolean = false

    override fun isVisible(): Boolean = true

    override fun isDivider(): Boolean = false

    override fun isSelectable(): Boolean = false

}
