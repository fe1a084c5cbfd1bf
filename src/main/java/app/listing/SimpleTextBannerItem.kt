/*
 * Shows a simple text banner as a plain, visible filter list item. It has no exposure or header
 * role.
 */
package app.listing

import filter.FilterItem

data class SimpleTextBannerItem(
    @JvmField
    val data: SimpleTextBannerData,
    val designName: String?,
) : FilterItem {
    override fun isDivider(): Boolean {
        return false
    }

    override fun isHeader(): Boolean {
        return false
    }

    override fun getViewType(): Int {
        return 2
    }

    /**
     * Reports the contents as differing for every pair.
     */
    override fun isContentsSame(other: Any?): Boolean {
        return false
    }

    /**
     * Identity is data class equality over the banner data and the design name.
     */
    override fun isItemsSame(other: Any?): Boolean {
        return equals(other)
    }

    override fun isSelectable(): Boolean {
        return false
    }

    override fun isVisible(): Boolean {
        return true
    }

    override fun isExpandable(): Boolean {
        return false
    }
}
