package app.home.model2

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.main.domain.home.content.section.manager.ContentType

data class ThemeDealGridViewData(
    val title: TitleComponentModel?,
    val items: List<Any>,
    val rows: Int,
    override val aTracking: ATrackingData?,
    val templateCode: ContentType,
    val themeColor: String?
): TrackedItem() {
    /**
     * Always exposable, even when items is empty.
     */
    override fun isExposable(): Boolean = true
}
