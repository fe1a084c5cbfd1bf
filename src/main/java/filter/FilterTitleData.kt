/*
 * Holds a filter sheet's title text with its reset and close links. It also serves as its own
 * exposable item, carrying no tracking or exposure data of its own.
 */
package filter

import app.ats.ATSData
import app.common.ExposableItem
import com.google.gson.annotations.SerializedName
import app.listing.ModelInfo
import app.listing.TrackedLinkData
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.mage.arch.data.ExposureKeyData

data class FilterTitleData(
    @SerializedName("title")
    val title: String? = null,
    // 초기화
    @SerializedName("reset")
    val reset: TrackedLinkData? = null,
    @SerializedName("close")
    val close: TrackedLinkData? = null
) : ModelInfo(), ExposableItem {
    override var exposureKeyData: ExposureKeyData? = null

    override val atsData: ATSData? = null

    override val exposure: AUTData? = null

    /**
     * Uses data-class equality over title, reset and close only.
     */
    override fun isItemsSame(other: Any?) = equals(other as FilterTitleData)
    /**
     * Returns false for every pair, so contents are never reported as unchanged.
     */
    override fun isContentsSame(other: Any?) = false
}
