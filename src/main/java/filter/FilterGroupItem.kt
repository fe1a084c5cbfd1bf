/*
 * Fixed filter row of view type 2 that holds a count, a nullable title and a nullable list of
 * untyped items.
 */
package filter

class FilterGroupItem(
    val count: Int,
    @JvmField
    val title: String?,
    @JvmField
    val items: List<Any?>?,
) : FilterItem {
    override fun getViewType(): Int = 2

    override fun isExpandable(): Boolean = false

    override fun isHeader(): Boolean = false

    override fun isVisible(): Boolean = true

    override fun isDivider(): Boolean = false

    override fun isSelectable(): Boolean = false

    // Only the items are compared for content equality.
    override fun isContentsSame(other: Any) = items == (other as FilterGroupItem).items

    /**
     * This is not a data class, so == means the same instance, and count and title never take part
     * in either check; other must be a FilterGroupItem or the cast throws.
     */
    override fun isItemsSame(other: Any) = this == (other as FilterGroupItem)
}
