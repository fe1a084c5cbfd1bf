package app.listing

import com.ebay.kr.mage.arch.list.ListItem
import filter.FilterItem

/** The result list's banner row over [data]: a ListItem too, as SrpDataManager lists the result's rows. */
class SrpDirectBannerItem(@JvmField val data: BannerViewModelData, val designName: String?) : FilterItem, ListItem<Any?> {
    /** The banner's data ([data]) under the name the banner's click (ActionClickListener kind 15) reads it by. */
    @JvmField
    val banner: BannerViewModelData = data

    override fun isHeader(): Boolean = false
    override fun isExpandable(): Boolean = false
    override fun isSelectable(): Boolean = false
    override fun isDivider(): Boolean = false
    override fun getViewType(): Int = 2
    override fun isVisible(): Boolean = true

    /**
     * Identity is full equality, so both data and designName must match.
     */
    override fun isItemsSame(other: Any?): Boolean = this == other

    /**
     * Compares only data. Any other type gives null from as?, so the result is false.
     */
    override fun isContentsSame(other: Any?): Boolean =
        this.data == (other as? SrpDirectBannerItem)?.data

    override fun toString(): String =
        "SrpDirectBannerItem(data=$data, designName=$designName)"

    /**
     * Uses the same two fields that equals compares, so equal items hash alike.
     */
    override fun hashCode(): Int {
        var result = data.hashCode()
        result = result * 31 + (designName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SrpDirectBannerItem) {
            return false
        }
        if (this.data != other.data) {
            return false
        }
        if (this.designName != other.designName) {
            return false
        }
        return true
    }
}
