package app.home.model2

import app.common.BaseExposableDataItem
import app.common.BaseExposableItem
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.main.domain.home.content.section.manager.ContentType

/**
 * 배너형 아이템 리스트
 *
 * @property aTracking 노출(exposure) 데이터를 제공하는 ATracking 데이터
 */
data class BannerA4ListItem(
    val data: List<BaseExposableItem>,
    val templateCode: ContentType,
    val aTracking: ATrackingData?,
    @JvmField val useRandomStartingPosition: Boolean,
) : BaseExposableDataItem(), Exposable {
    /**
     * Always false, even when aTracking supplies exposure data.
     */
    override fun isExposable(): Boolean = false
    /**
     * Null when aTracking or its exposure is null.
     */
    override val exposure: AUTData?
        get() = aTracking?.exposure

    /** The list's banners (the [BannerComponentModel] entries of [data]), as the compose holder pages through them. */
    @JvmField
    val items: List<BannerComponentModel> = data.filterIsInstance<BannerComponentModel>()

    /** The banners the page counter's click hands on: the event banner sheet lists them. */
    val banner: List<BannerComponentModel> get() = items
}
