/*
 * Holds one tab strip row's state for a diffing list: header, theme color, selected tab, click
 * listener and tracking.
 */
package app.home.model2

import app.diff2.DiffableItem
import com.ebay.kr.montelena.data.UTSTrackingDataV2

data class TabViewData(
    val index: Int,
    val header: TabHeader,
    val themeColor: String,
    var selectedTabIndex: Int,
    val listener: Function1<Any?, Any?>?,
    val imageTab: Boolean,
    val uts: UTSTrackingDataV2?
) : DiffableItem {
    override fun isItemsSame(other: Any): Boolean {
        other as TabViewData
        return index == other.index &&
                header == other.header
    }

    /**
     * Also compares selectedTabIndex and uts, so a new selection marks the same item changed;
     * listener, themeColor and imageTab are ignored.
     */
    override fun isContentsSame(other: Any): Boolean {
        other as TabViewData
        return index == other.index &&
                header == other.header &&
                selectedTabIndex == other.selectedTabIndex &&
                uts == other.uts
    }
}
