package app.home.model2

import app.common.BaseExposableDataItem
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel
import com.ebay.kr.main.domain.home.content.section.manager.ContentType

data class BannerThumbnailEListItem(
    val areaCode: String?,
    val data: TabComponentModel<*>,
    val themeColor: String,
    val templateCode: ContentType,
    val moduleSeq: Int,
    val aTracking: ATrackingData?
): BaseExposableDataItem(), Exposable{
    /**
     * Null whenever aTracking or its exposure is null.
     */
    override val exposure: AUTData?
        get() = aTracking?.exposure
    /**
     * Always false, even when aTracking carries exposure data.
     */
    override fun isExposable(): Boolean = false
}
