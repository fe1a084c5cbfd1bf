/*
 * Builds the exposure for a Smile tier module. A legacy impression-log payload is nested inside an
 * A-tracking exposure, and both are keyed by the module's spm1.
 */
package app.listing

import app.common.BaseExposableItem
import filter.FilterItem
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData

data class SmileTierItem(
    @JvmField
    val data: ItemCardContainerViewModelData,
    val designName: String?,
) : BaseExposableItem(), FilterItem {
    /**
     * Built once on first read, so the A/B flag is sampled then; later flag changes don't alter
     * it.
     */
    override val exposure by lazy {
        // With spm1 "x", act is ":x::0::" and cKey is ":x::0:". The area follows the E2E flag.
        val exposure = ImpLogDcData.DcData(
            act = ":${aTrackingData?.spm1}::${0}::",
            area = if (ABFlag.isE2E) "breakdown" else "best",
            cKey = ":${aTrackingData?.spm1}::${0}:"
        ).let { MageBuilder.makeImpLogJsonTypeCriteria(it, designName) }
        // The outer area stays "breakdown" whatever the flag is; only the nested payload switches
        // to "best".
        AUTData(
            area = "breakdown",
            placement = MageBuilder.DESIGN_TYPE.value,
            position = 0,
            designName = designName,
            value = ":${aTrackingData?.spm1}::${0}::" ,
            exposure = exposure
        )
    }

    /** The module's A-tracking data ([data]'s), which its exposure value is built from. */
    val aTrackingData
        get() = data.aTrackingData

    override fun getViewType(): Int {
        return 2
    }

    override fun isContentsSame(other: Any?): Boolean {
        return false
    }

    /**
     * Identity is data class equality over the container data and the design name.
     */
    override fun isItemsSame(other: Any?): Boolean {
        return equals(other)
    }

    override fun isDivider(): Boolean {
        return false
    }

    override fun isHeader(): Boolean {
        return false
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
