/*
 * Builds a fixed-position exposure and the first card's ATS code for a simple-text-banner module
 * on the PD_SDLP area.
 */
package app.listing

import app.ats.ATSData
import app.common.BaseExposableItem
import app.diff2.DiffableItem
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData

data class ItemCardWithSimpleTextBannerItem(
    val data: ItemListContainerViewModelData,
    val designName: String?,
) : BaseExposableItem(), DiffableItem {
    /**
     * Built once on first read. With spm1 "x" the value is ":x::0::", and a null spm1 gives
     * ":null::0::".
     */
    override val exposure by lazy {
        AUTData(
            area = AreaType.PD_SDLP.areaName,
            placement =  MageBuilder.DESIGN_TYPE.value,
            position = 0,
            designName = designName,
            value = ":${aTrackingData?.spm1}::0::",
            criteriaM = AreaType.PD_SDLP.criteria
        )
    }

    /** The module's A-tracking data ([data]'s), which its exposure value is built from. */
    val aTrackingData
        get() = data.aTrackingData

    /**
     * A new ATSData on every read; an empty or null card list yields a null code.
     */
    override val atsData: ATSData?
        get() = ATSData(code = data.itemCardList?.getOrNull(0)?.atsInfo?.code)

}
