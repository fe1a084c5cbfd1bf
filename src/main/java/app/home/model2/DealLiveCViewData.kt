/*
 * Carries a live-deal section's title, tabs, deal lists and tracking data for diffing and exposure
 * tracking; rows match by template code and stay unchanged while their deal lists are equal.
 */
package app.home.model2

import androidx.compose.runtime.mutableIntStateOf
import app.common.BaseExposableDataItem
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.main.domain.home.content.section.manager.ContentType

/**
 * 홈 라이브 딜 C타입
 */
data class DealLiveCViewData(
    val templateCode: ContentType,
    @JvmField
    val themeColor: String,
    @JvmField
    val title: TitleComponentModel?,
    @JvmField
    val tabs: ArrayList<*>?,
    @JvmField
    val dealLists: ArrayList<*>,
    val aTracking: ATrackingData?,
) : BaseExposableDataItem(), Exposable {

    private val exposureData = aTracking?.exposure

    /**
     * Compose state for the selected tab, starting at 0; because it is declared outside the
     * constructor, the data-class equals ignores it.
     */
    @JvmField
    val tabIndex = mutableIntStateOf(0)

    override val exposure: AUTData? get() = exposureData

    override fun isExposable(): Boolean {
        return true
    }

    override fun isContentsSame(other: Any?): Boolean {
        val otherItem = other as DealLiveCViewData
        return dealLists == otherItem.dealLists
    }

    override fun isItemsSame(other: Any?): Boolean {
        val otherItem = other as DealLiveCViewData
        return templateCode == otherItem.templateCode
    }
}
