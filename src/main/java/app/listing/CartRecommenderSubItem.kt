/*
 * Wraps a D0_2 as a list row of view type 2 that is hidden, selectable and never a header, divider
 * or expandable, and takes its exposure from the ATrackingData in data.d.
 */
package app.listing

import androidx.recyclerview.widget.D0_2
import app.common.BaseExposableDataItem
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import filter.FilterItem

data class CartRecommenderSubItem(
    @JvmField
    val data: D0_2,
    val designName: String?
) : BaseExposableDataItem(), FilterItem {
    override fun getViewType(): Int = 2

    override fun isExpandable(): Boolean = false

    override fun isHeader(): Boolean = false

    override fun isVisible(): Boolean = false

    override val exposure: AUTData?
        get() {
            // The cast is to a nullable type, so a null d gives a null exposure, while a non-null
            // value of another type throws ClassCastException.
            val d = data.d as ATrackingData?
            return d?.exposure
        }

    override fun isDivider(): Boolean = false

    /**
     * Casts o, which throws for any other type, then returns false whatever the contents are.
     */
    override fun isContentsSame(o: Any?): Boolean {
        val item = o as CartRecommenderSubItem
        return false
    }

    /**
     * Data-class equality, so two rows match only when both data and designName are equal.
     */
    override fun isItemsSame(o: Any?): Boolean = this == (o as CartRecommenderSubItem)

    override fun isSelectable(): Boolean = true

}
