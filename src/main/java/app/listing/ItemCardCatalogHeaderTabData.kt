package app.listing

import filter.FilterItem

/**
 * 상품카드 카탈로그 탭 영역
 */
data class ItemCardCatalogHeaderTabData(
    @JvmField
    val data: ContainerTab,
    val isLp: Boolean
) : FilterItem {
    /**
     * Only the tab name and selection state count as content. isLp is ignored, and any other type
     * makes the cast throw.
     */
    override fun getViewType(): Int = 2

    /** The tab ([data]), under the name the catalog status row binds it by. */
    @JvmField
    val statusBanner: ContainerTab = data

    override fun isHeader(): Boolean = false
    override fun isVisible(): Boolean = true
    override fun isDivider(): Boolean = false
    override fun isExpandable(): Boolean = false
    override fun isSelectable(): Boolean = false

    override fun isContentsSame(other: Any?): Boolean =
        (other as ItemCardCatalogHeaderTabData).data.name == data.name
                && other.data.isSelected == data.isSelected

    override fun isItemsSame(other: Any?): Boolean = true
}
