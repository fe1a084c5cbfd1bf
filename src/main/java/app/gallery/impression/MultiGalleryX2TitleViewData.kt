/*
 * A title row that hands its module exposure and ad-tracking entry to BaseExposableDataItem
 * through the overridden exposure and atsData properties.
 */
package app.gallery.impression

import app.ats.ATSData
import app.common.BaseExposableDataItem
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData

data class MultiGalleryX2TitleViewData(
    @JvmField
    val title: String,
    private val moduleExposure: AUTData?,
    private val adTrackingObject: ATSData?,
) : BaseExposableDataItem() {
    /**
     * For a plain title, both exposure and atsData read null.
     */
    constructor(title: String) : this(title, null, null)
    override val exposure: AUTData?
        get() = moduleExposure
    override val atsData: ATSData?
        get() = adTrackingObject
}
