/*
 * Shows an ItemCardGeneralViewModelData as a visible header row of view type 2. Its exposure and
 * ATS data both come from HeaderExposureSupplier, called with selector 0 or 1. Each value is
 * computed on first read and then cached for the item's lifetime.
 */
package app.listing

import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData
import filter.FilterItem
import app.common.BaseExposableItem
import app.ats.ATSData

data class ItemCardGeneralGalleryItem(
    @JvmField
    val data: ItemCardGeneralViewModelData,
    val designName: String?
) : BaseExposableItem(), FilterItem {
    /**
     * lazy is synchronized by default, so the supplier runs at most once per item, even across
     * threads, and a null result is allowed.
     */
    private val exposureLazy: Lazy<AUTData?> = lazy { HeaderExposureSupplier(this, 0).invoke() as AUTData? }

    /**
     * The cast is non-null, so a null or non-ATSData result throws on the first read of atsData.
     */
    private val atsDataLazy: Lazy<ATSData> = lazy { HeaderExposureSupplier(this, 1).invoke() as ATSData }

    override fun getViewType(): Int = 2

    override fun isExpandable(): Boolean = false

    override fun isHeader(): Boolean = true

    override val atsData: ATSData get() {
        return atsDataLazy.value
    }

    override fun isVisible(): Boolean = true

    override val exposure: AUTData? get() {
        return exposureLazy.value
    }

    override fun isDivider(): Boolean = false

    /**
     * Casts o, which throws for any other type, then always returns false.
     */
    override fun isContentsSame(o: Any?): Boolean {
        val item = o as ItemCardGeneralGalleryItem
        return false
    }

    /**
     * The lazy fields are not constructor properties, so equality compares only data and
     * designName.
     */
    override fun isItemsSame(o: Any?): Boolean = equals(o as ItemCardGeneralGalleryItem)

    override fun isSelectable(): Boolean = false

    /** Java callers read [data] both as a field and through its getter. */
    fun getData(): ItemCardGeneralViewModelData = data
}
