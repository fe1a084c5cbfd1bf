package app.listing

import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import app.common.BaseExposableItem
import filter.FilterItem

class ClassifiedItem(@JvmField val data: ClassifiedItemSection?, val designName: String?) : BaseExposableItem(), FilterItem {
    companion object {
        const val VIEW_TYPE = 2
    }

    override fun getViewType(): Int = VIEW_TYPE

    /**
     * The item cards of the tab (its "itemList"), which Gson fills where a tab list is read as
     * ClassifiedItems (EpinRelatedItemViewModelData.tabs); the related-item row shows them.
     */
    @com.google.gson.annotations.SerializedName("itemList")
    val items: List<ItemCardGroupViewModelData>? = null

    /** The name of the tab this section stands for (its title); null for an unnamed tab. */
    val tabName: String?
        get() = data?.title

    override fun isHeader(): Boolean = false

    override fun isDivider(): Boolean = false

    override fun isExpandable(): Boolean = false

    override fun isSelectable(): Boolean = false

    override fun isVisible(): Boolean = true

    override fun isItemsSame(other: Any?): Boolean {
        return this == other
    }

    override fun isContentsSame(other: Any?): Boolean {
        // The unchecked cast throws ClassCastException unless other is a ClassifiedItem.
        // designName is not compared, so items that differ only in design count as the same
        // content.
        return this.data == (other as ClassifiedItem).data
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClassifiedItem) return false

        if (data != other.data) return false
        if (designName != other.designName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data?.hashCode() ?: 0
        result = 31 * result + (designName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ClassifiedItem(data=$data, designName=$designName)"
    }

    /**
     * Read from the section's A-tracking data on first access and reused afterwards.
     */
    override val exposure: AUTData? by lazy {
        data?.aTracking?.exposure
    }
}
