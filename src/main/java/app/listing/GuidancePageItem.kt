/*
 * Carries a whole page of guidance keywords as one view type 2 row that holds exposure data.
 */
package app.listing

import app.analytics.events.ExposureKeyHolder
import com.ebay.kr.mage.arch.data.ExposureKeyData
import filter.FilterItem

data class GuidancePageItem(
    val data: List<GuidanceKeywordData>?,
    override var exposureKeyData: ExposureKeyData?,
) : FilterItem, ExposureKeyHolder {

    override fun getViewType(): Int = 2

    override fun isHeader(): Boolean = false

    override fun isVisible(): Boolean = true

    override fun isDivider(): Boolean = false

    override fun isSelectable(): Boolean = false

    override fun isExpandable(): Boolean = false

    /**
     * The generated data-class equals compares data and exposureKeyData, matching the list element
     * by element and in order. isContentsSame ignores exposureKeyData.
     */
    override fun isItemsSame(newItem: Any?): Boolean = equals(newItem as GuidancePageItem)

    override fun isContentsSame(newItem: Any?): Boolean = data == (newItem as GuidancePageItem).data
}
