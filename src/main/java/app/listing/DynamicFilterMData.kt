/*
 * Wraps a dynamic filter module's parsed tabs, filter sections and "more" button as a diffable
 * list item. It reports no exposure or ATS data of its own, and its lazy lists are snapshots of
 * the parsed lists, taken the first time each is read.
 */
package app.listing

import app.ats.ATSData
import app.common.ExposableItem
import app.tracking5.DataTracking
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.mage.arch.data.ExposureKeyData
import com.google.gson.annotations.SerializedName

data class DynamicFilterMData(
    @SerializedName("tabs") val tabs: List<DynamicFilterTab> = emptyList(),
    @SerializedName("filterSections") val filterSections: List<DynamicFilterSection> = emptyList(),
    @SerializedName("buttonMore") val buttonMore: TrackedLinkData? = null,
    @SerializedName("dataTracking") val dataTracking: DataTracking? = null
) : ModelInfo(), ExposableItem {

    /**
     * Item identity is whole-value data class equality over the four constructor fields; other
     * must be null or a DynamicFilterMData, since any other type fails the cast.
     */
    override fun isItemsSame(other: Any?): Boolean {
        return equals(other as DynamicFilterMData?)
    }

    /**
     * Reports the contents as differing for every pair.
     */
    override fun isContentsSame(other: Any?): Boolean {
        return false
    }

    override val exposure: AUTData? get() {
        return null
    }

    override val atsData: ATSData? get() {
        return null
    }

    override var exposureKeyData: ExposureKeyData? = null

    val lazyTabs by lazy { tabs.toList() }

    val lazyFilterSections by lazy { filterSections.toList() }
}
