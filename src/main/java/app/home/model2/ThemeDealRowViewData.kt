/*
 * Tracked view data for one row of theme deal items; it hands out its private aTracking through
 * getATracking and always reports itself exposable.
 */
package app.home.model2

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.main.domain.home.content.section.manager.ContentType

data class ThemeDealRowViewData(
    @JvmField
    val title: TitleComponentModel?,
    @JvmField
    val items: List<Any>,
    private val aTracking: ATrackingData?,
    val templateCode: ContentType,
    @JvmField
    val themeColor: String?
): TrackedItem() {
    override fun getATracking(): ATrackingData? = aTracking

    override fun isExposable(): Boolean = true
}
