/*
 * Holds one recommendation tab's index, title, image, tracking data and component API data.
 * Through HomeRecommendTabItem it also supplies fixed layout values and default chip styles for
 * the tab.
 */
package app.homerecommend

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.chip.ChipStyle
import app.chipcolor.DefaultChipColors
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel
import com.ebay.kr.montelena.data.UTSTrackingDataV2

data class HomeRecommendedTabViewData(
    override val index: Int,
    override val title: String?,
    val titleStyled: Any? = null,
    override val imageUrl: String?,
    val bottomButtonUts: UTSTrackingDataV2?,
    val tabUts: UTSTrackingDataV2?,
    val tabImpressionUts: UTSTrackingDataV2?,
    val componentsApiData: TabComponentModel.ComponentsApiData?,
    val aTracking: ATrackingData?,
    override val chipColorSet: ChipStyle = DefaultChipColors(3),
    override val chipBorderSet: ChipStyle = DefaultChipBorder
) : HomeRecommendTabItem {
    /**
     * Always null, so this tab kind carries no nested items.
     */
    override val tabItems: List<*>? get() = null

    /**
     * These layout values are constant and the same for every instance, whatever the constructor
     * arguments are.
     */
    override val topSpacing: Float get() = 32f
    override val scale: Float get() = 1.0f
    override val height: Dp get() = 40.dp
    override val startPadding: Float get() = 12f
    override val endPadding: Float get() = 0f
}
