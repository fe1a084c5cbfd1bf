/*
 * Wraps one general item card as a filter-list row that switches between a vertical and a gallery
 * layout. The view type comes from isSmallScreen and the card's isSlim. With isSmallScreen false
 * and isSlim null or true it is 3; with isSlim false it is 2; isSmallScreen true always gives 2.
 * Exposure and ATS data are each computed once, on first access, by a FooterExposureSupplier built
 * on this item.
 */
package app.listing

import app.ats.ATSData
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData
import app.common.BaseExposableItem
import filter.FilterItem

class ItemCardGeneralGalleryVerticalItem(@JvmField val data: ItemCardGeneralViewModelData, val isSmallScreen: Boolean, val designName: String?) : BaseExposableItem(), FilterItem {
    companion object {
        /**
         * Same value as the single view type of the other card rows in this package.
         */
        const val VIEW_TYPE_VERTICAL = 2
        const val VIEW_TYPE_GALLERY = 3
    }

    /** The card's data ([data]), under the field name the gallery card binding (app/ui ItemCardGeneralBinding6) reads. */
    @JvmField
    val itemData: ItemCardGeneralViewModelData = data

    // Large screens use the gallery layout unless the item is explicitly marked as not slim.
    override fun getViewType(): Int = if (!isSmallScreen && data.isSlim != false) VIEW_TYPE_GALLERY else VIEW_TYPE_VERTICAL

    /**
     * Unlike ItemCardGeneralItem, this row reports itself as a header and not as a divider.
     */
    override fun isHeader(): Boolean = true

    override fun isDivider(): Boolean = false

    override fun isExpandable(): Boolean = false

    override fun isSelectable(): Boolean = false

    override fun isVisible(): Boolean = true

    override fun isItemsSame(other: Any?): Boolean {
        return equals(other)
    }

    /**
     * Always false, so a diff rebinds even an unchanged card.
     */
    override fun isContentsSame(other: Any?): Boolean {
        return false
    }

    /**
     * isSmallScreen takes part, so the same card built for another screen size is a different
     * item.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemCardGeneralGalleryVerticalItem) return false

        if (data != other.data) return false
        if (isSmallScreen != other.isSmallScreen) return false
        if (designName != other.designName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + isSmallScreen.hashCode()
        result = 31 * result + (designName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ItemCardGeneralGalleryVerticalItem(data=$data, isSmallScreen=$isSmallScreen, designName=$designName)"
    }

    override val exposure: AUTData? by lazy {
        FooterExposureSupplier(this, 0).invoke() as AUTData?
    }

    override val atsData: ATSData by lazy {
        // The non-null cast needs the supplier to return an ATSData for argument 1; a null or any
        // other type throws on first access.
        FooterExposureSupplier(this, 1).invoke() as ATSData
    }

    /** Java callers read [data] both as a field and through its getter. */
    fun getData(): ItemCardGeneralViewModelData = data
}
