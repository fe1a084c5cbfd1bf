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
    /** The tab whose banners the row shows ([data]; the template's tabs hold banners), as the Java row reads it. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val content: TabComponentModel<BannerComponentModel> = data as TabComponentModel<BannerComponentModel>

    /** The list's section value ([themeColor], which the section builder fills), handed to each banner. */
    @JvmField
    val sectionId: String = themeColor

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
