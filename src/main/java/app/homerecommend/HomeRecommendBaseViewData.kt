package app.homerecommend

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData

data class HomeRecommendBaseViewData(
    @JvmField
    val titleViewDataList: ArrayList<*>?,
    @JvmField
    val listOfItemsEachTabHas: ArrayList<*>, // index == tabIndex
    val moduleKey: String?,
    @JvmField
    val tabDataList: ArrayList<*>,
    val _maximumPagesInsideCurrentTab: MutableState<Int> = mutableIntStateOf(0),
    val aTracking: ATrackingData?,
) {
    /**
     * Stays 0 until something assigns it.
     */
    @JvmField
    var lastUpdateTime: Long = 0

    /**
     * Body properties are left out of equals, hashCode and copy.
     */
    @JvmField
    val selectedTabIndex: MutableIntState = mutableIntStateOf(0)
    @JvmField
    val selectedPageIndex: MutableIntState = mutableIntStateOf(0)

    // Helper function to get the current page's items
    // it remains same if I do not change page index and the tab
    fun currentPageItems(): List<*>? {
        // The tab index must be within listOfItemsEachTabHas or this throws; an out-of-range page
        // index returns null instead.
        val currentTabItems = listOfItemsEachTabHas[selectedTabIndex.intValue] as List<*>
        return currentTabItems.getOrNull(selectedPageIndex.intValue) as List<*>?
    }

    /**
     * The selected tab's state as the module's holder hands it to RecommendationSection, derived
     * from [tabState].
     */
    @JvmField
    val derivedMaxPages: State<TabState> = derivedStateOf { tabState.value }

    /**
     * The selected tab's state under the module's tab row ([TabState]): idle while a picked tab's
     * items are asked for, then loading or empty as the tab actions (AutoScrollTask,
     * RecommendationActionHandler) set it.
     */
    @JvmField
    val tabState: MutableState<TabState> = mutableStateOf(IdleTabState)

    /** The page count of the selected tab ([_maximumPagesInsideCurrentTab]), as the tab actions set it. */
    @JvmField
    val maximumPagesInsideCurrentTab: MutableState<Int> = _maximumPagesInsideCurrentTab

    /** The page count of the selected tab ([_maximumPagesInsideCurrentTab]), as the page button reads it. */
    val pageCount: MutableState<Int>
        get() = _maximumPagesInsideCurrentTab

    /** The shown page of the selected tab, from 0 ([selectedPageIndex]). */
    val currentPage: MutableIntState
        get() = selectedPageIndex
}
