/*
 * Wraps a Selecti container as a visible, exposure-tracked list row of view type 2; identity is
 * the container plus designName, and the impression URL comes from the container's first item.
 */
package app.listing

import app.ats.ATSData
import app.common.BaseExposableDataItem
import com.ebay.kr.main.domain.search.result.viewholders.selectiContainer.ItemCardSelectiContainerData
import com.ebay.kr.main.domain.search.result.viewholders.selectiContainer.ItemCardSelectiItemData
import filter.FilterItem

/**
 * 셀리컨테이너
 */
class SelectiContainerItem(
    @JvmField
    val container: ItemCardSelectiContainerData,
    val designName: String?,
) : BaseExposableDataItem(), FilterItem {
    /**
     * Created once, on first access, from the container.
     */
    override val exposure by lazy {
        ExposureInitializer.create(container)
    }

    /**
     * Recomputed on each read from the first entry of itemList; a null or empty list, or a null
     * first entry, gives a null vImpUrl.
     */
    override val atsData: ATSData
        get() = ATSData(
            vImpUrl = (container.itemList?.getOrNull(0) as ItemCardSelectiItemData?)?.atsLog?.vImpUrl
        )

    override fun getViewType(): Int
        = 2

    /**
     * Returns false for every argument, so contents never count as the same.
     */
    override fun isContentsSame(other: Any?): Boolean = false

    override fun isItemsSame(other: Any?): Boolean = equals(other)

    override fun isDivider(): Boolean
        = false

    override fun isExpandable(): Boolean
        = false

    override fun isHeader(): Boolean
        = false

    override fun isSelectable(): Boolean
        = false

    override fun isVisible(): Boolean
        = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectiContainerItem) return false

        if (container != other.container) return false
        if (designName != other.designName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = container.hashCode()
        result = 31 * result + (designName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "SelectiContainerItem(data=$container, designName=$designName)"
}
